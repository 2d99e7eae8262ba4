/*
 * A frame around a zoomable image that never intercepts touches itself but stops its parent from
 * intercepting during multi-touch or after a child asks it to.
 */
package cn.obbenix.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 包装 PhotoView，解决多点触控问题
 */
class PhotoViewWrapper : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var disallowIntercept = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(disallowIntercept || ev.pointerCount > 1)
        return false
    }

    /**
     * super is not called, so this view's own onInterceptTouchEvent still runs on every event and
     * can re-check the pointer count; false is stored but not passed upward.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        if (disallowIntercept) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }
}
