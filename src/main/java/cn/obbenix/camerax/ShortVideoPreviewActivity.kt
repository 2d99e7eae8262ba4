/*
 * Previews a captured file from the path in the url extra: mode 1 shows it as an image, and any
 * other mode plays it as a looping video on a surface. In both cases the complete button returns
 * the file's Uri and the mode with RESULT_OK. The MediaPlayer created in setupVideoPlayer is
 * prepared asynchronously. The surface callback attaches its display once the surface exists, and
 * the prepared listener starts playback. onPause, onResume and onDestroy then pause, resume and
 * release the player.
 */
package cn.obbenix.camerax

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.SurfaceHolder
import android.widget.SeekBar
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.databinding.CameraxAcitivtyShortVideoPreviewBinding
import coil.load
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.IOException
import app.ext.setThrottledClickListenerSeconds
import app.ext.makeVisible

/**
 * 短视频预览
 */
class ShortVideoPreviewActivity : BaseDbActivity<CameraxAcitivtyShortVideoPreviewBinding>(),
    SurfaceHolder.Callback {
    override fun getLayout(): Int = R.layout.camerax_acitivty_short_video_preview
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared listener. It guards onResume so start() is not called on a player
     * still preparing, a state in which MediaPlayer rejects start.
     */
    private var isPrepared = false
    private val url: String? by lazy { intent?.getStringExtra("url") }
    private val mode: Int by lazy { getInt("mode", 1) }

    var autoPlay = true
    override fun initStatusBar() {
        ImmersionBar.with(this).reset()
        ImmersionBar.with(this)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            close.setThrottledClickListenerSeconds {
                finish()
            }
            completeText.setThrottledClickListenerSeconds {
                Intent().apply {
                    putExtra("output", outputUri)
                    putExtra("mediaType", mode)
                    setResult(RESULT_OK, this)
                }
                finish()
            }
            if (mode == 1) {
                preview.load(url)
            } else {
                setupVideoPlayer()
            }

        }

    }

    /**
     * Turns a count of seconds into zero-padded minutes and seconds, so 125 gives "02:05". Minutes
     * are not capped, so 6000 gives "100:00".
     */
    private fun computeText(time: Long): String {
        val min = time / 60
        val sec = time % 60
        return (if (min < 10) "0$min" else min.toString() + "") + ":" + if (sec < 10) "0$sec" else sec.toString()
    }

    fun setupVideoPlayer() {
        binding?.apply {
            surface.makeVisible()
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setDataSource(
                    this@ShortVideoPreviewActivity,
                    Uri.fromFile(File(url))
                )
                // A display can only be set once the surface is created, so it is attached in
                // surfaceCreated rather than here.
                surface.holder.addCallback(this@ShortVideoPreviewActivity)
                mediaPlayer?.setOnPreparedListener { player ->
                    seekBar?.max = player.duration
                    Log.d("STPReview", "打印视频 时长 ：" + player.duration / 1000)
                    isPrepared = true
                    mediaPlayer?.start()
                    mediaPlayer?.isLooping = true
                }

                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                mediaPlayer?.setOnErrorListener { _, what, extra ->
                    Log.d("STPReview", "error:" + what + "  extra:" + extra)
                    true
                }
                mediaPlayer?.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            rootLayout.setThrottledClickListenerSeconds {
            }
            //设置进度条监听
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // 是手动拖动进度条时
                    if (fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only after preparation; before that point, the prepared listener starts playback
        // itself.
        if (isPrepared) mediaPlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    /**
     * 输出文件
     */
    val outputUri: Uri
        get() = Uri.fromFile(File(url))
}
