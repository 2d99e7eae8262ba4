package cn.obbenix.ui.video

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ui2.readBoolean
import app.ui2.readString
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.common_services.DownloadService
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ActivityVideoPlayerBinding
import cn.obbenix.services.RouteNavigator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.launch

/**
 * Plays one video (/resources/video/player): extras url, the video's address, and isSupportDownload, which offers
 * saving the file to the app's Movies folder.
 */
class AxzVideoPlayerActivity : BaseDbActivity<ActivityVideoPlayerBinding>() {

    override fun getLayout(): Int = R.layout.activity_video_player

    override fun initView(savedInstanceState: Bundle?) {
        val url = readString("url")
        binding?.apply {
            videoView.setUp(url, true, "")
            ivBack.setThrottledClickListener { finish() }
            ivDownload.setVisibleOrGone(readBoolean("isSupportDownload") && !url.isNullOrEmpty())
            ivDownload.setThrottledClickListener { download(url ?: return@setThrottledClickListener) }
        }
    }

    private fun download(url: String) {
        val dir = (getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir).path
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.contains('.') } ?: "video-${System.currentTimeMillis()}.mp4"
        lifecycleScope.launch {
            val file = RouteNavigator.getInstance().getService(DownloadService::class.java)?.download(url, dir, name)
            showAppToast(if (file != null) "已保存到${file.path}" else "下载失败")
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.videoView?.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
}
