/*
 * Customizes an image and video viewer: it adds overlay layouts to each page's view holder and
 * supplies a page indicator view. Page selection moves video playback to the newly selected page.
 * Lifecycle events pause, resume or release that page's video while this object is a registered
 * observer. Set activity and viewModel before pages are shown: without activity no playback
 * starts, and without viewModel taps on a page do not dismiss. onRelease fades the overlays out
 * and clears the shared holder, job and binding references.
 */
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
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import viewext.onClick

class SimpleViewerCustomizer : LifecycleEventObserver, VHCustomizer, OverlayCustomizer, ViewerCallback {
    /**
     * Supplies the coroutine scope for playback, and its lifecycle is the one this observer is
     * removed from on release.
     */
    var activity: FragmentActivity? = null
    var viewModel: ImageViewerActionViewModel? = null
    var videoViewHolder: VideoViewHolder? = null
    var playbackJob: Job? = null
    var indicatorBinding: LayoutIndicatorBinding? = null
    var currentPosition = -1  // 标记当前页码
    var pageCount = 1  // 资源总数

    /**
     * viewModel, currentPosition and pageCount are kept; only the activity link, the playback
     * state and the indicator are cleared.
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
    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        // The fades run for 200 ms, but releaseResources runs immediately without waiting, so
        // indicatorBinding is already null while the indicator is still fading.
        viewHolder.itemView.findViewById<View>(R.id.customizeDecor)?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        indicatorBinding?.indicatorLayout?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        releaseResources()
    }

    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        val root = viewHolder.itemView as? ViewGroup
        // Every holder whose root is a ViewGroup gets this layout; video holders also get the
        // video overlay below.
        root?.addView(ViewInflater.inflate(root, R.layout.item_photo_custom_layout))
        if (viewHolder is PhotoViewHolder) {
            viewHolder.binding.photoView.onClick { viewModel?.dismiss() }
        } else if (viewHolder is VideoViewHolder) {
            val customVideoContainerBinding = ItemVideoCustomLayoutBinding.inflate(LayoutInflater.from(viewHolder.binding.root.context))
            viewHolder.binding.root.addView(customVideoContainerBinding.root)
            viewHolder.binding.videoView.onClick {
                // The overlay is hidden before dismissing, so it does not show during the close.
                customVideoContainerBinding.videoOverlay.setVisibility(View.INVISIBLE)
                viewModel?.dismiss()
            }
        }
    }

    override fun provideView(parent: ViewGroup): View? {
        // attachToRoot is false, so the caller attaches the view; the binding is kept for the
        // indicator text and the release fade.
        indicatorBinding = LayoutIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return indicatorBinding?.root
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        currentPosition = position
        // With pageCount 5 and position 2, the indicator reads "3/5".
        indicatorBinding?.tvIndicator?.text = "${position + 1}/$pageCount"

        updateVideoPlayback(viewHolder)
    }

    fun updateVideoPlayback(viewHolder: RecyclerView.ViewHolder) {
        // At this point videoViewHolder still refers to the previous page, so that page's job is
        // cancelled and its video reset before the new page starts.
        playbackJob?.cancel()
        videoViewHolder?.binding?.videoView?.reset()
        if (viewHolder is VideoViewHolder) {
            // When activity is null, playbackJob becomes null and nothing plays.
            playbackJob = activity?.lifecycleScope?.launch {
                viewHolder.binding.videoView.resume()
                val controlView = viewHolder.itemView.findViewById<StyledPlayerControlView>(R.id.playerControlView)
                // If the layout has no control view with this id, the video still resumes, but no
                // control view is linked to the player.
                controlView?.run {
                    player = viewHolder.binding.videoView.player
                    u0()
                }
            }
        }
        // videoViewHolder refers to the current page only when it is a video page.
        videoViewHolder = viewHolder as? VideoViewHolder
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // This is null when the current page is not a video, so lifecycle events then do nothing
        // to playback.
        val videoView = videoViewHolder?.itemView?.findViewById<ExoVideoView>(com.github.iielse.imageviewer.R.id.videoView)
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                videoView?.resume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                videoView?.pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The holder reference survives destroy; only releaseResources clears it.
                videoView?.release()
                playbackJob?.cancel()
                playbackJob = null
            }

            else -> {}
        }
    }
}
