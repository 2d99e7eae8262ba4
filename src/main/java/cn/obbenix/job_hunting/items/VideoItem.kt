package cn.obbenix.job_hunting.items

import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemWorkerInterviewVideoBinding
import cn.obbenix.job_hunting.pojo.VideoInfo
import cn.obbenix.job_hunting.pojo.WorkerType
import com.xwray.groupie.databinding.BindableItem

/** The worker card's interview video: its cover and length; the owner ([isSelf]) also sees the review status. */
class VideoItem(
    private val isSelf: Boolean,
    val video: VideoInfo?
) : BindableItem<ItemWorkerInterviewVideoBinding>() {

    override fun getLayout(): Int = R.layout.item_worker_interview_video

    override fun bind(viewBinding: ItemWorkerInterviewVideoBinding, position: Int) = with(viewBinding) {
        title.text = WorkerType.INTERVIEW_VIDEO.description
        editLayout.setVisibleOrGone(isSelf)
        videoPreviewView.bindData(video?.videoDiagramUrl, video?.videoTime ?: 0, video?.videoUrl)
        val status = if (video?.videoStatus == "AUDITING") "视频审核中" else ""
        auditsStatusTips.text = status
        auditsStatusTips.setVisibleOrGone(isSelf && status.isNotEmpty())
    }
}
