/*
 * Shows text tags in one row and, when they don't fit, ends the row with a "..." tag placed after
 * as many tags as fit beside it. setData rebuilds the children as one tag per value with a right
 * margin, then a marginless "..." tag, or just one tag for a single value. onMeasure measures
 * every visible child against the full width and takes the tallest as height. onLayout then uses
 * those measured widths, through findOverflowIndex, to choose which children get positioned; the
 * others receive no layout call.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import app.ext.dpToPx

class SingleLineTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val tagSpacing = 8.dpToPx(BaseApp.getAppContext()).toInt()
    private val tagPaddingHorizontal = 4.dpToPx(BaseApp.getAppContext()).toInt()

    init {
        orientation = HORIZONTAL
    }

    private fun createTag(value: CharSequence, hasMargin: Boolean = false): TextView {
        return TextView(context).apply {
            setPadding(
                tagPaddingHorizontal,
                2.dpToPx(BaseApp.getAppContext()).toInt(),
                tagPaddingHorizontal,
                2.dpToPx(BaseApp.getAppContext()).toInt()
            )
            setBackgroundResource(R.drawable.bg_f6f6f6_4)
            setTextColor(0xa6000000.toInt())
            textSize = 13f
            text = value
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END

            if (hasMargin) {
                val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.rightMargin = tagSpacing
                layoutParams = params
            }
        }
    }

    /**
     * Sums width plus margins of every child except the last ("...") tag and returns the first
     * index whose running total exceeds maxWidth, or -1 when all fit. Example: totals 100, 220,
     * 330 against 300 give 2.
     */
    private fun findOverflowIndex(maxWidth: Int): Int {
        var allChildWidth = 0
        for (i in 0 until childCount - 1) {
            val child = getChildAt(i)
            allChildWidth += getChildWidthWithMargins(child)

            if (allChildWidth > maxWidth) {
                return i
            }
        }
        return -1
    }

    private fun getChildWidthWithMargins(child: View): Int {
        // The cast needs LinearLayout params; multi-value tags carry them, and the single tag
        // never reaches this method.
        val params = child.layoutParams as LayoutParams
        return child.measuredWidth + params.leftMargin + params.rightMargin
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (orientation != HORIZONTAL) {
            // 不处理垂直模式
            return
        }

        // A lone child is placed at its measured size with no overflow check, matching setData's
        // single-value case.
        if (childCount == 1) {
            // 只有一个子View时直接摆放
            val child: View = getChildAt(0)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
            return
        }
        val overflowIndex = findOverflowIndex(measuredWidth)
        // Everything fits: the value tags go left to right and the trailing "..." tag is not laid
        // out in this branch.
        if (overflowIndex == -1) {
            // 第一个子View的左
            var left = 0
            for (i in 0 until childCount - 1) {
                val child: View = getChildAt(i)
                val params = child.layoutParams as LayoutParams
                left += params.leftMargin
                child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
                // 更新左
                left += child.measuredWidth + params.rightMargin
            }
            return
        }
        // 放不下时，最后一个子View接在能放下的子View之后
        val lastChild: View = getChildAt(childCount - 1)
        // Searching again with the "..." width taken off finds how many tags fit before it.
        // Example: width 300, totals 100, 220, 330 and a 30 px "..." give 2 against 270, so tags 0
        // and 1 end at 220 and "..." spans 220 to 250. The result is never -1 here, since a
        // narrower limit is exceeded no later.
        val firstIndex: Int = findOverflowIndex(measuredWidth - lastChild.measuredWidth)
        // 第一个子View的左
        var left = 0
        for (i in 0 until firstIndex) {
            val child: View = getChildAt(i)
            val params = child.layoutParams as LayoutParams
            left += params.leftMargin
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            // 更新左
            left += child.measuredWidth + params.rightMargin
        }
        // 摆放最后一个子View
        lastChild.layout(left, 0, left + lastChild.measuredWidth, lastChild.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation != HORIZONTAL) {
            // 不处理垂直模式
            return
        }
        // 总高度取child中高度中最大的那个
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            // Each child gets the whole width spec with nothing used, so a long one-line tag is
            // ellipsized only at the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val params = child.layoutParams as LayoutParams
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            maxHeight = Math.max(maxHeight, childHeight)
        }
        // Width comes straight from the spec size, which onLayout then uses as the limit.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSizeAndState(maxHeight, heightMeasureSpec, 0)
        )
    }

    fun setData(values: List<CharSequence>?) {
        removeAllViews()
        if (values.isNullOrEmpty()) {
            return
        }
        if (values.size == 1) {
            addView(createTag(values[0]))
            return
        }
        val allTags = ArrayList<TextView>()
        allTags.addAll(values.map { createTag(it, true) })
        // No margin, so this tag ends flush with the measured tags before it.
        allTags.add(createTag("..."))
        for (item in allTags) {
            addView(item)
        }
    }
}
