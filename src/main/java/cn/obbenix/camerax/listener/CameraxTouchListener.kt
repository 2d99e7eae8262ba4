/*
 * Turns a view's touch events into tap, double-tap and pinch-scale callbacks. Each event goes to
 * the scale detector first, and reaches the gesture detector only while no pinch is in progress,
 * which keeps taps out of pinches. Results go to the callback passed to setCallback; until one is
 * set, gestures are dropped.
 */
package cn.obbenix.camerax.listener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class CameraxTouchListener(context: Context) : View.OnTouchListener {
    interface TouchCallback {
        fun onSingleTap(x: Float, y: Float)
        fun onDoubleTap(x: Float, y: Float)

        /**
         * @param delta 两次scale的比例，大于1表示放大
         */
        fun onScale(delta : Float?)
    }

    private var callback: TouchCallback? = null

    fun setCallback(listener: TouchCallback) {
        this.callback = listener
    }

    private val gestureListener = GestureListener()
    private val scaleListener = ScaleListener()

    private val gestureDetector by lazy {
        GestureDetector(context, gestureListener)
    }
    private val scaleDetector by lazy {
        ScaleGestureDetector(context, scaleListener)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Runs first so that isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Consuming every event keeps the later moves and lifts of the gesture arriving here.
        return true
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Called only once no second tap follows, so a double tap never also reports a single tap.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            callback?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            callback?.onDoubleTap(e.x, e.y)
            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            callback?.onScale(scaleFactor)
            return true
        }
    }
}
