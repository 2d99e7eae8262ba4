/*
 * Watches touches on a RecyclerView and intercepts any touch that lands inside the header drawn by
 * its first item decoration, when that decoration is a HeaderItemDecoration. Once a touch is
 * intercepted, the RecyclerView sends the rest of that gesture to onTouchEvent, which passes it to
 * the calendar fragment's gesture detector.
 */
package cn.obbenix.book_keeping.ui.fragment

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.book_keeping.weights.HeaderItemDecoration

class ClickItemDecorationListener(
    private val recyclerView: RecyclerView,
    private val fragment: CalendarViewFragment,
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ): Boolean {
        val x = e.x.toInt()
        val y = e.y.toInt()
        // Only the decoration at index 0 is checked, and containsPoint gets the touch position
        // truncated to whole pixels.
        val itemDecoration = recyclerView.getItemDecorationAt(0)
        if (itemDecoration is HeaderItemDecoration && itemDecoration.containsPoint(x, y)) {
            Log.e("TAG", "onInterceptTouchEvent: 点击了itemDecoration ", )
            return true // true 代表拦截点击事件
        }
        return false // false 代表不拦截点击事件
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ) {
        fragment.gestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
