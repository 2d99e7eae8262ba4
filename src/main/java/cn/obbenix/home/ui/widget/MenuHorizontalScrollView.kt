/*
 * Horizontal strip that decides once per gesture whether it or its parent handles the touch.
 * canScroll and scrollDiff come from comparing the first child's width with this view's width, and
 * they are refreshed after construction and on every global layout. ACTION_DOWN blocks parent
 * interception when the strip can scroll, the first move past touchSlop settles the direction, and
 * up or cancel hands control back to the parent.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

/**
 * 根据手势方向决定是否拦截事件，避免 HorizontalScrollView 拦截竖向滑动的手势
 */
class MenuHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val touchSlop: Int
    private var downX = 0f
    private var downY = 0f
    private var isIntercepting = false // 是否正在拦截事件
    var canScroll = false
    /**
     * Width minus child width, so the value is negative when the strip can scroll: a width of 1080
     * with a 1500 px child gives -420. The getter recomputes while the value is 0 and the view has
     * a width, because 0 may only mean that layout had not happened yet.
     */
    var scrollDiff = 0
        get() {
            if (width > 0f && field == 0) updateScrollRange()
            return field
        }

    init {
        // 初始化完成再刷新一次
        post { updateScrollRange() }
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // 布局出来再刷新一次
        viewTreeObserver.addOnGlobalLayoutListener { updateScrollRange() }
    }

    fun updateScrollRange() {
        val child = getChildAt(0)
        // 如果子View宽度大于自身才是能滑动的
        if (child != null && width > 0) {
            scrollDiff = width - child.width
            canScroll = child.width > width
        } else {
            scrollDiff = 0
            canScroll = false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isIntercepting = false // 初始化未拦截状态
                // 如果自身能滑动，不允许父视图拦截事件
                parent.requestDisallowInterceptTouchEvent(canScroll)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val absDx = abs(dx)
                val absDy = abs(dy)
                // 判断是否是向右滑动且已经到底部
                if (!canScrollHorizontally(1) && dx < 0) {
                    // 由父视图处理事件
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false // 不拦截事件
                }
                // 非拦截状态
                if (!isIntercepting) {
                    // Example with touchSlop 8: dx 30 and dy 15 give 30 > 22.5, so the strip
                    // intercepts; dx 30 and dy 25 give 30 > 37.5, which is false, so the parent
                    // may take the vertical drag.
                    if (absDx > touchSlop || absDy > touchSlop) {
                        // 设置拦截状态为 true
                        isIntercepting = true
                        // 水平移动距离大于垂直移动距离的 1.5 倍时，由自身拦截并禁止父视图拦截
                        val ratio = absDx > absDy * 1.5
                        // 据此决定是否禁止父视图拦截事件
                        parent.requestDisallowInterceptTouchEvent(ratio)
                        return ratio
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 释放父视图拦截事件的权利
                releaseParentIntercept()
            }
        }
        // Moves after the decision, and moves still below touchSlop, fall through to the default
        // HorizontalScrollView handling.
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Public so that callers can also end a gesture's hold on the parent.
     */
    fun releaseParentIntercept() {
        isIntercepting = false // 重置拦截状态
        parent.requestDisallowInterceptTouchEvent(false)
    }
}
