/*
 * A NestedScrollView whose scrolling can be switched off through scrollable. When scrollable is
 * false, the view neither intercepts nor handles touch events, so they stay with the children or
 * pass up unhandled.
 */
package cn.obbenix.labour.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class NoScrollNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    NestedScrollView(context, attrs) {

    var scrollable: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The && short-circuits, so when scrollable is false super is never called and the
        // parent's drag tracking sees none of these events.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(motionEvent)
    }

}
