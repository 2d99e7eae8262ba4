/*
 * Shows a video thumbnail card with a blurred background, a duration label and one of three
 * overlays picked by the load status: a spinning loading icon, an error layout with a retry
 * button, or play and delete icons. Callers set the status with setLoadStatus, then pass the
 * thumbnail, duration and playback URL with bindData. The order matters because setLoadStatus
 * clears the stored URL. A click opens the player route only when the status is LOAD_COMPLETED and
 * a URL is set. The spinner is cancelled on detach and restarted on attach while still loading.
 */
package cn.obbenix.job_hunting.widget

import app.ext.loadImage
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.LayoutVideoPreviewViewBinding
import cn.obbenix.job_hunting.pojo.VideoLoadStatus
import cn.obbenix.services.RouteNavigator
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import app.ext.getColorFromRes
import app.ext.dpToPx
import app.ext.setVisibleOrGone
import app.ext.setThrottledClickListener

class VideoPreviewView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = LayoutVideoPreviewViewBinding.inflate(inflater, this, true)
    /**
     * One full turn per second, repeated until cancelled; it is started only for the LOADING
     * state.
     */
    private val rotationAnimator = ObjectAnimator.ofFloat(binding.loadingImageView, "rotation", 0f, 360f).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
    }

    /**
     * Holds one of the VideoLoadStatus strings; starting as LOAD_COMPLETED lets a fresh view open
     * the player once a URL is set.
     */
    private var loadStatus = VideoLoadStatus.LOAD_COMPLETED
    private var videoUrl: String? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.VideoPreviewView).apply {
            // Hidden unless the layout attribute asks for it; later setLoadStatus calls override
            // this visibility.
            val showDeleteButton = getBoolean(R.styleable.VideoPreviewView_showDeleteButton, false)
            binding.deleteImage.setVisibleOrGone(showDeleteButton)
            // Values must be read before recycle frees the TypedArray.
            recycle()
        }

        val blurAlgorithm = if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectBlur() // for Android 12 and up
        } else {
            RenderScriptBlur(context) // for Android 11 and below
        }
        // Blurs this view's content behind blurView with a white overlay and radius 20, redrawing
        // automatically as it changes.
        binding.blurView.setupWith(this, blurAlgorithm)
            .setOverlayColor(this.getColorFromRes(cn.obbenix.resources.R.color.bg_ffffff))
            .setBlurRadius(20f)
            .setBlurAutoUpdate(true)

        // Clipping to the background outline makes the blur follow the background's shape, such as
        // rounded corners.
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView.clipToOutline = true

        this.setThrottledClickListener {
            // Both values are read at click time, so later setLoadStatus or setVideoPathUrl calls
            // change what a click does.
            if (this.loadStatus == VideoLoadStatus.LOAD_COMPLETED && !this.videoUrl.isNullOrEmpty()) {
                RouteNavigator.getInstance().navigate(
                    "/resources/video/player",
                    context
                ){
                    it.withString("url", videoUrl)
                }
            }
        }
    }

    /**
     * Exposed so callers can attach their own retry handler; this view sets none on it.
     */
    fun getAgainLoadVideoBtn(): TextView {
        return binding.againLoadVideoBtn
    }

    fun getDeleteImage(): ImageView {
        return binding.deleteImage
    }

    /**
     * Delete is hidden too, so a failed item offers only the error layout.
     */
    fun showLoadErrorState() {
        binding.loadErrorLayout.setVisibleOrGone(true)
        binding.playImage.setVisibleOrGone(false)
        binding.deleteImage.setVisibleOrGone(false)
        binding.loadingLayout.setVisibleOrGone(false)
    }

    fun bindData(url: Any?, duration: Int, videoUrl: String? = null){
        setVideoPathUrl(videoUrl)
        // Both the blurred background and the centre image load the same source with 4dp corners.
        binding.bgImageView.loadImage(url, roundRadius = 4.dpToPx(BaseApp.getAppContext()).toInt())
        binding.centerImageView.loadImage(url, roundRadius = 4.dpToPx(BaseApp.getAppContext()).toInt())
        // Shown in whole seconds, e.g. 15 becomes "15s".
        binding.durationTv.text = "${duration}s"
    }

    fun setLoadStatus(status: String){
        loadStatus = status
        // Cancelling first stops the spinner for every state; only the LOADING branch restarts it.
        rotationAnimator.cancel()
        // A URL must be set again after each status change, e.g. via bindData, or clicks do
        // nothing.
        videoUrl = null
        if(status == VideoLoadStatus.LOADING){
            binding.loadingLayout.setVisibleOrGone(true)
            binding.playImage.setVisibleOrGone(false)
            binding.loadErrorLayout.setVisibleOrGone(false)
            binding.deleteImage.setVisibleOrGone(false)
            rotationAnimator.start()
        }else if(status == VideoLoadStatus.LOAD_FAILURE){
            showLoadErrorState()
        }else{
            binding.playImage.setVisibleOrGone(true)
            binding.deleteImage.setVisibleOrGone(true)
            binding.loadingLayout.setVisibleOrGone(false)
            binding.loadErrorLayout.setVisibleOrGone(false)
        }
    }

    fun setVideoPathUrl(videoUrl: String?) {
        this.videoUrl = videoUrl
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the spinner cancelled on detach; the isStarted check avoids a second start.
        if (loadStatus == VideoLoadStatus.LOADING && !rotationAnimator.isStarted) {
            rotationAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep running while the view is off-screen.
        rotationAnimator.cancel()
        super.onDetachedFromWindow()
    }

}
