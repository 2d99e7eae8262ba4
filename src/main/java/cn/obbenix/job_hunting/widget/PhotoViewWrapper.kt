package cn.obbenix.job_hunting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Both parameters are required, so this view can only be built with an explicit AttributeSet, such
 * as when inflated from XML.
 */
class PhotoViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var disallowIntercept = false

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        // Only a true request is passed straight up. Clearing takes effect at the next intercept
        // pass. Super is skipped, so this view's own onInterceptTouchEvent keeps running.
        if (disallowIntercept) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    /**
     * Keeps the parent from intercepting while a child has asked for it
     * or while more than one pointer is down.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(disallowIntercept || ev.pointerCount > 1)
        return false
    }

}
