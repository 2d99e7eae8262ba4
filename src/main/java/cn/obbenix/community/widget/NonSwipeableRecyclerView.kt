/*
 * A RecyclerView that returns false from both touch hooks, so touches are neither intercepted from
 * children nor used to scroll, and unhandled events pass back to the parent.
 */
package cn.obbenix.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonSwipeableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // 不拦截触摸事件
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // 不处理触摸滑动事件
        return false
    }
}
