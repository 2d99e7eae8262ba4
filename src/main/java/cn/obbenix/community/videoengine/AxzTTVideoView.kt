package cn.obbenix.community.videoengine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback

/**
 * The video view over the vendor's player engine (TTVideoEngine), which isn't served: a stand-in that
 * plays nothing. It has no engine, so its playback state stays 0 (stopped) and no callback hears from
 * it; touches and taps on it reach the touch listener.
 */
class AxzTTVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val engine: TTVideoEngine? = null

    private var touchListener: OnVideoTouchListener? = null

    init {
        setOnClickListener { touchListener?.onVideoClick() }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnVideoTouchListener(listener: OnVideoTouchListener) {
        touchListener = listener
        setOnTouchListener { _, e -> listener.onVideoTouch(e); false }
    }

    fun setVideoSource(source: VideoSource) {
    }

    fun setIsMute(isMute: Boolean) {
    }

    fun startPlay(loop: Boolean, fromStart: Boolean, displayMode: Int, callback: VideoEngineCallback) {
    }

    fun removePlaybackCallback(callback: VideoEngineCallback) {
    }

    fun currentPlaybackState(): Int = engine?.playbackState ?: 0
}
