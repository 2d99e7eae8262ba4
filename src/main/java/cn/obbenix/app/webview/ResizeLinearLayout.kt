/*
 * A LinearLayout that records the left, top and right system window insets in mInsets (index 0, 1,
 * 2) and consumes them, so children lay out as if those insets were zero. getMInsets returns the
 * live array, so callers see later updates. Both the legacy fitSystemWindows path and
 * onApplyWindowInsets write the same slots.
 */
package cn.obbenix.app.webview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class ResizeLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private val mInsets = arrayOf(0, 0, 0)

    fun getMInsets(): Array<Int> {
        return mInsets
    }

    /**
     * The passed Rect is modified in place, and its bottom inset is left untouched for super.
     */
    override fun fitSystemWindows(insets: Rect): Boolean {
        mInsets[0] = insets.left
        mInsets[1] = insets.top // 状态栏的高度
        mInsets[2] = insets.right
        // Reset original insets. 我们需要消化掉所有的 Inset，不让它们继续往下传递
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }

    /**
     * Left, top and right become 0 while the bottom inset is kept. With insets (0, 80, 0, 120),
     * for example, mInsets holds [0, 80, 0] and super receives (0, 0, 0, 120).
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        mInsets[0] = insets.systemWindowInsetLeft
        mInsets[1] = insets.systemWindowInsetTop // 状态栏的高度
        mInsets[2] = insets.systemWindowInsetRight
        // Reset original insets. 我们需要消化掉所有的 Inset，不让它们继续往下传递
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom))
    }
}
