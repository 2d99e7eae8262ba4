/*
 * Shows one voice clip as a play control whose icon, loading indicator and frame animation follow
 * the state of a shared voice player service. initView styles the layout once per construction,
 * and bindSource records the source string that a click asks the bound player to play. On attach
 * the view binds through the service registry. When the service connects, the view registers as a
 * listener and replays the current state if it concerns its source. Each state callback is checked
 * against currentSource, and detaching removes the listener and unbinds.
 */
package cn.obbenix.ui.voice

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.IBinder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ext.dpToPx
import app.ext.setMargins
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ui.util2.formatDuration
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ViewPlayVoiceBinding

/**
 * 语音播放控件。
 *
 * - 挂载时使用 [VoicePlayerService.registry] 连接播放服务；
 * - 绑定期间直接复用 [player] 控制播放/暂停；
 * - 卸载时解除绑定。
 */
class VoicePlayView : LinearLayout, ServiceConnection, VoicePlayerService.PlayStateListener {

    /**
     * 当前绑定的语音播放服务端。
     */
    private var player: VoicePlayerService.PlayerBinder? = null

    /**
     * 当前控件绑定的语音源，用于判定服务回调是否与视图对应。
     */
    private var currentSource: String? = null

    /**
     * DataBinding 实例，便于在初始化后安全访问布局元素。
     */
    private var binding: ViewPlayVoiceBinding? = null

    /**
     * 收到 false 时暂停播放。
     */
    private val pauseObserver = Observer<Boolean> {
        if (!it) {
            player?.pause()
        }
    }

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    /**
     * 根据自定义属性初始化控件的样式以及事件。
     */
    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewPlayVoiceBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Before the first connection player is null and a click does nothing; a null
        // currentSource is passed on unchanged.
        setThrottledClickListenerSeconds {
            player?.play(currentSource)
        }
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.VoicePlayView, defStyleAttr, 0)
        // Read with getInt, so the value is taken as a raw pixel count or a LayoutParams constant
        // such as WRAP_CONTENT.
        val voicePlayViewWidth = attributes.getInt(R.styleable.VoicePlayView_vpViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Defaults to 92dp converted to pixels, e.g. 276 px at density 3.
        val ivAnimWidth = attributes.getInt(R.styleable.VoicePlayView_vpIvAnimWidth, 92.dpToPx(BaseApp.getApp()).toInt())
        val isShowVoiceTime = attributes.getBoolean(R.styleable.VoicePlayView_vpShowDuration, true)
        binding?.apply {
            this.rootLayout.layoutParams?.apply {
                width = voicePlayViewWidth
            }
            // Reassigning the same params object makes the view request a new layout with the
            // changed width; changing the object alone does not.
            this.rootLayout.layoutParams = this.rootLayout.layoutParams

            this.playTimeText.setVisibleOrGone(isShowVoiceTime)
            this.animView.let { video ->
                video.layoutParams.apply {
                    width = ivAnimWidth
                }
                video.layoutParams = video.layoutParams
                // With the duration hidden the end margin grows from 16dp to 40dp; the start
                // margin is 16dp either way.
                if (!isShowVoiceTime) {
                    video.setMargins(16.dpToPx(BaseApp.getApp()).toInt(), 0, 40.dpToPx(BaseApp.getApp()).toInt(), 0)
                } else {
                    video.setMargins(16.dpToPx(BaseApp.getApp()).toInt(), 0, 16.dpToPx(BaseApp.getApp()).toInt(), 0)
                }
            }
            val backgroundColor = attributes.getColor(R.styleable.VoicePlayView_background_color, Color.WHITE)
            // White is also the default, so an explicit white attribute cannot be told apart from
            // none and leaves the layout's own background in place.
            if (backgroundColor != Color.WHITE) {
                this.rootLayout.setBackgroundColor(backgroundColor)
            }
        }
        attributes.recycle()
    }

    fun getBindPlayer(): VoicePlayerService.PlayerBinder? = this.player

    /**
     * 绑定语音实体，并同步显示元信息。
     */
    fun bindSource(voice: String?, duration: Long?) {
        // Only stores the source; the service state is not re-read here, so the icon updates on
        // the next callback for this source.
        currentSource = voice
        binding?.playTimeText?.text = duration?.formatDuration()
    }

    /**
     * setAudio, bindAudio and setVoice are aliases that all delegate to bindSource.
     */
    fun setAudio(voice: String?, duration: Long?) = bindSource(voice, duration)

    fun bindAudio(voice: String?, duration: Long?) = bindSource(voice, duration)

    fun setVoice(voice: String?, duration: Long?) = bindSource(voice, duration)

    /**
     * 停止当前播放。
     */
    fun stopPlayback() {
        player?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding?.executePendingBindings()
        // This runs on every attach, so a view that is detached and attached again reconnects each
        // time, passing itself as the ServiceConnection.
        VoicePlayerService.registry.bind(context, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.unbind()
        // The listener is removed before unbinding so no state callbacks reach a detached view.
        player?.removeListener(this)
        VoicePlayerService.registry.unbind(context, this)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (service) {
            is VoicePlayerService.PlayerBinder -> {
                player = service
                service.addListener(this)
                val pair = service.currentState()
                // currentState gives the service's source and state, which are replayed only for
                // this view's source: if this view shows clip A and A is playing, the stop icon
                // and animation appear at once.
                if (currentSource != pair.first) return
                onPlayStateChanged(pair.first, pair.second)
            }
        }
    }

    override fun onPlayStateChanged(source: String?, playbackState: VoicePlayerService.PlaybackState) {
        // Plain equality on nullable strings means a view with no source still reacts to events
        // whose source is null.
        if (currentSource != source) return
        when (playbackState) {
            // PLAYING and RESUME leave loadingView and playIcon visibility as the previous state
            // set them.
            VoicePlayerService.PlaybackState.PLAYING -> {
                binding?.playIcon?.setImageResource(R.drawable.ic_stop_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                ab.start()
            }
            VoicePlayerService.PlaybackState.READY -> {
                binding?.loadingView?.visibility = View.GONE
                binding?.playIcon?.visibility = View.VISIBLE
                binding?.playIcon?.setImageResource(R.drawable.ic_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                ab.selectDrawable(0)
                ab.stop()
            }
            VoicePlayerService.PlaybackState.PAUSE -> {
                binding?.loadingView?.visibility = View.GONE
                binding?.playIcon?.visibility = View.VISIBLE
                binding?.playIcon?.setImageResource(R.drawable.ic_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                // Unlike READY, STOP, ERROR and NORMAL, PAUSE does not select frame 0, so the
                // animation freezes on the frame it reached.
                ab.stop()
            }
            VoicePlayerService.PlaybackState.STOP -> {
                binding?.loadingView?.visibility = View.GONE
                binding?.playIcon?.visibility = View.VISIBLE
                binding?.playIcon?.setImageResource(R.drawable.ic_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                ab.selectDrawable(0)
                ab.stop()
            }
            VoicePlayerService.PlaybackState.LOADING -> {
                // READY, PAUSE, STOP and ERROR swap these back; PLAYING, RESUME and NORMAL leave
                // the loading view showing.
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.playIcon?.visibility = View.GONE
            }
            VoicePlayerService.PlaybackState.ERROR -> {
                binding?.playIcon?.setImageResource(R.drawable.ic_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                ab.selectDrawable(0)
                ab.stop()
                binding?.loadingView?.visibility = View.GONE
                binding?.playIcon?.visibility = View.VISIBLE
            }
            VoicePlayerService.PlaybackState.NORMAL -> {
                binding?.playIcon?.setImageResource(R.drawable.ic_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                ab.selectDrawable(0)
                ab.stop()
            }
            VoicePlayerService.PlaybackState.RESUME -> {
                binding?.playIcon?.setImageResource(R.drawable.ic_stop_play_circle_fill)
                val ab = binding?.animView?.drawable as AnimationDrawable
                ab.start()
            }
        }
    }

    override fun onDurationChanged(source: String?, duration: Long) {
        val currentSource = this.currentSource
        if (currentSource != source) return

    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only removes the listener; player keeps its value until a new connection replaces it.
        player?.removeListener(this)
    }
}
