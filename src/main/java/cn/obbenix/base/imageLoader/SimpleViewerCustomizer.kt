package cn.obbenix.base.imageLoader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.R
import cn.obbenix.base.databinding.ItemVideoCustomLayoutBinding
import cn.obbenix.base.databinding.LayoutIndicatorBinding
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pc.d_2
import pc.g_2
import pc.h_2
import viewext.onClick

/**
 * The caller registers this as an observer of the activity lifecycle. releaseResources is where it
 * is removed.
 */
class SimpleViewerCustomizer : LifecycleEventObserver, g_2, d_2, h_2 {
    var activity: FragmentActivity? = null
    var viewModel: ImageViewerActionViewModel? = null
    var videoViewHolder: VideoViewHolder? = null
    var playbackJob: Job? = null
    var indicatorBinding: LayoutIndicatorBinding? = null
    /**
     * -1 means no page has been selected yet.
     */
    var currentPosition = -1  // 标记当前页码
    /**
     * Set this before pages are shown; the indicator text divides by nothing but prints it as the
     * total.
     */
    var pageCount = 1  // 资源总数

    /**
     * The observer is removed before activity is cleared, because removal needs the activity
     * reference.
     */
    private fun releaseResources() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        videoViewHolder = null
        playbackJob?.cancel()
        playbackJob = null
        indicatorBinding = null
    }

    // 释放时淡出自定义装饰与指示器，并释放资源
    override fun d(viewHolder: RecyclerView.ViewHolder, view: View) {
        viewHolder.itemView.findViewById<View>(R.id.customizeDecor)?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        indicatorBinding?.indicatorLayout?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        // Both fades start before indicatorBinding is cleared.
        releaseResources()
    }

    override fun f(type: Int, viewHolder: RecyclerView.ViewHolder) {
        val root = viewHolder.itemView as? ViewGroup
        // The extra layout is added only when the item root is a ViewGroup.
        root?.addView(ViewInflater.inflate(root, R.layout.item_photo_custom_layout))
        if (viewHolder is PhotoViewHolder) {
            viewHolder.b().photoView.onClick { viewModel?.e() }
        } else if (viewHolder is VideoViewHolder) {
            val customVideoContainerBinding = ItemVideoCustomLayoutBinding.inflate(LayoutInflater.from(viewHolder.b().root.context))
            viewHolder.b().root.addView(customVideoContainerBinding.root)
            viewHolder.b().videoView.onClick {
                // Nothing in this class makes the overlay visible again after the first tap.
                customVideoContainerBinding.videoOverlay.setVisibility(View.INVISIBLE)
                viewModel?.e()
            }
        }
    }

    override fun g(parent: ViewGroup): View? {
        indicatorBinding = LayoutIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return indicatorBinding?.root
    }

    override fun i(position: Int, viewHolder: RecyclerView.ViewHolder) {
        currentPosition = position
        // position is zero-based, so position 0 of 5 pages shows "1/5".
        indicatorBinding?.tvIndicator?.text = "${position + 1}/$pageCount"

        updateVideoPlayback(viewHolder)
    }

    fun updateVideoPlayback(viewHolder: RecyclerView.ViewHolder) {
        // The previous job and video holder are handled before the new page.
        playbackJob?.cancel()
        videoViewHolder?.b()?.videoView?.j()
        if (viewHolder is VideoViewHolder) {
            // With no activity set, no job is started.
            playbackJob = activity?.lifecycleScope?.launch {
                viewHolder.b().videoView.l()
                val controlView = viewHolder.itemView.findViewById<StyledPlayerControlView>(R.id.playerControlView)
                controlView?.run {
                    player = viewHolder.b().videoView.h()
                    u0()
                }
            }
            // videoViewHolder changes only on video pages. On a photo page it still refers to the
            // last video page.
            videoViewHolder = viewHolder
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Null until a video page has been selected.
        val videoView = videoViewHolder?.itemView?.findViewById<ExoVideoView>(com.github.iielse.imageviewer.R.id.videoView)
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                videoView?.l()
            }

            Lifecycle.Event.ON_PAUSE -> {
                videoView?.f()
            }

            Lifecycle.Event.ON_DESTROY -> {
                videoView?.i()
                playbackJob?.cancel()
                playbackJob = null
            }

            else -> {}
        }
    }
}
