/*
 * Screen for attaching an optional interview video: it parses a JSON list of video entries, read
 * under the key videoInfo or returned by the picker, and shows either an add placeholder or a
 * preview. The videoInfo field is the shared state: loadVideoInfo sets it, resetVideo clears it,
 * and render, save and delete all branch on its status. Videos not yet uploaded are handed to
 * VideoOperationViewModel, which answers through render with state snapshots and through effect
 * with one-off intents. These cover load status, the loading spinner, thumbnails and save results,
 * and a save posts a refresh event.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import intent.VideoIntent
import intent.VideoOperationState
import app.ext.setVisibleOrGone
import app.ui2.readStringOr
import cn.obbenix.job_hunting.databinding.ActivityAddPreviewVideoBinding
import cn.obbenix.job_hunting.pojo.VideoInfo
import cn.obbenix.job_hunting.pojo.VideoLoadStatus
import cn.obbenix.job_hunting.pojo.VideoStatus
import cn.obbenix.job_hunting.viewmodel.VideoOperationViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import app.ui.util2.buildText as textSpan
import com.squareup.moshi.Types
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.util.ToastUtils

class AddPreviewVideoActivity : BaseDbActivity<ActivityAddPreviewVideoBinding>() {

    private var videoInfo: VideoInfo? = null

    private val viewModel by viewModels<VideoOperationViewModel>()

    override fun getLayout(): Int = R.layout.activity_add_preview_video

    override fun initView(savedInstanceState: Bundle?) {
        // 监听操作状态、事件
        viewModel.observe(this, ::render, ::effect)
        binding?.let { binding ->
            binding.titleBar.rightView.setThrottledClickListener(onClick = {
                RouteNavigator.getInstance().navigate("/resources/video/player", this) {
                    it.withString(
                        "url",
                        "https://video.example/stable/recruit/c4972800f3235a07a89bdfe64c96f55a.mp4"
                    )
                }
            })

            binding.videoTitle.textSpan {
                this.append("面试视频")
                this.appendColor(
                    " (选填)",
                    this@AddPreviewVideoActivity.getColorFromRes(cn.obbenix.resources.R.color.text_73000000)
                )
            }
            binding.saveButton.setThrottledClickListener(onClick = {
                viewModel.saveVideoTime(videoInfo?.videoTime ?: 0)
            })

            binding.videoPreviewView.getAgainLoadVideoBtn().setThrottledClickListener(onClick = {
                pickVideo()
            })

            binding.addVideoLayout.setThrottledClickListener(onClick = {
                pickVideo()
            })

            binding.videoPreviewView.getDeleteImage().setThrottledClickListener { view ->
                showCommDialog {
                    title("确认删除")
                    content("确认删除视频吗?")
                    positiveButton("确定") {
                        // An approved video is removed through viewModel.saveVideoInfo; any other
                        // status is cleared locally with no view-model call.
                        if (videoInfo?.videoStatus == "APPROVED") {
                            viewModel.saveVideoInfo()
                        } else {
                            resetVideo()
                        }
                    }
                    negativeButton("取消")
                }
            }
        }
        loadVideoInfo()
    }

    private fun pickVideo() {
        viewModel.showVideoSelector(
            supportFragmentManager,
            this,
            {
                // The picker result arrives as JSON and goes through the same parsing path,
                // replacing the current videoInfo.
                loadVideoInfo(it)
            }
        )
    }

    private fun render(state: VideoOperationState) {
        // Only a freshly picked, not-uploaded video takes its thumbnail and URL from view-model
        // state; uploaded videos are bound from their own cover URL in loadVideoInfo and must not
        // be overwritten.
        if (videoInfo?.videoStatus != VideoStatus.NOT_UPLOAD) return
        binding?.videoPreviewView?.bindData(
            state.bitmap,
            videoInfo?.videoTime ?: 0,
            state.videoUrl,
        )
    }

    /**
     * A null or empty argument falls back to the stored string. The JSON must be a list, and only
     * its first element is kept. An empty list throws at it[0], and that case, like any parse
     * error, ends in null through the catch.
     */
    private fun loadVideoInfo(videoJson: String? = null) {
        videoInfo = try {
            val json = if (videoJson.isNullOrEmpty()) {
                readStringOr("videoInfo", "")
            } else {
                videoJson
            }
            if (json != null) {
                val videoInfoJsonAdapter =
                    JsonHolder.moshi.adapter<MutableList<VideoInfo>>(
                        Types.newParameterizedType(MutableList::class.java, VideoInfo::class.java)
                    )
                videoInfoJsonAdapter.lenient().fromJson(json)?.let { it[0] }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        binding?.addVideoLayout?.setVisibleOrGone(videoInfo == null)
        binding?.videoPreviewView?.setVisibleOrGone(videoInfo != null)
        // With no video the save bar stays hidden and nothing more is loaded.
        if (videoInfo == null) {
            binding?.bottomLayout?.setVisibleOrGone(false)
            return
        }

        // An uploaded video is shown from its remote cover with delete enabled and no save bar,
        // since nothing new needs saving; a NOT_UPLOAD video goes to processVideoPath, and its
        // status intents later reveal the save bar.
        if (videoInfo?.videoStatus != VideoStatus.NOT_UPLOAD) {
            binding?.videoPreviewView?.bindData(
                videoInfo?.videoDiagramUrl ?: "",
                videoInfo?.videoTime ?: 0,
                videoInfo?.videoUrl
            )
            binding?.videoPreviewView?.getDeleteImage()?.setVisibleOrGone(true)
            binding?.bottomLayout?.setVisibleOrGone(false)
        } else {
            viewModel.processVideoPath(this, videoInfo?.videoUrl)
        }
    }

    private fun effect(effect: VideoIntent) {
        when (effect) {
            is VideoIntent.StatusIntent -> {
                binding?.videoPreviewView?.setLoadStatus(effect.status)
                // The save bar appears only at LOAD_COMPLETED; every other status hides it.
                binding?.bottomLayout?.setVisibleOrGone(effect.status == VideoLoadStatus.LOAD_COMPLETED)
            }

            is VideoIntent.ShowLoading -> showLoading()
            is VideoIntent.HideLoading -> {
                hideLoading()
            }

            is VideoIntent.SaveSuccess -> {
                ToastUtils.showToast(this, "保存成功")
                // Listeners of refreshWorkerCardData are told to reload before this screen
                // finishes.
                LiveEventBus.get<Int>("refreshWorkerCardData").post(200)
                finish()
            }

            is VideoIntent.SaveFinished -> {
                // After the approved video is removed the screen returns to its empty state but
                // stays open, unlike SaveSuccess.
                resetVideo()
                LiveEventBus.get<Int>("refreshWorkerCardData").post(200)
            }

            is VideoIntent.ThumbnailIntent -> {
                binding?.videoPreviewView?.bindData(
                    effect.bitmap,
                    videoInfo?.videoTime ?: 0,
                )
            }
            else -> {}
        }
    }

    private fun resetVideo() {
        // With videoInfo null, render ignores later state and a save sends duration 0.
        videoInfo = null
        viewModel.updateTimestamp()
        binding?.videoPreviewView?.setVisibleOrGone(false)
        binding?.addVideoLayout?.setVisibleOrGone(true)
        binding?.bottomLayout?.setVisibleOrGone(false)
    }

}
