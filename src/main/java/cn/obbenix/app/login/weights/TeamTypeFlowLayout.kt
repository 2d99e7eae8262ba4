/*
 * Lays out children as a two-column grid in which each cell is half the container width minus half
 * the horizontal gap. onMeasure measures every visible child at that fixed width and sums the row
 * heights. onLayout then puts even indexes in the left column and odd ones in the right, moving
 * down a row after each right-hand cell. With an odd child count the last child sits alone on the
 * left.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.ext.dpToPx
import cn.obbenix.app.login.pojo.TreeNode
import cn.obbenix.base.BaseApp
import kotlin.math.max

class TeamTypeFlowLayout : ViewGroup {

    /**
     * Both gaps are 10dp in pixels; the vertical one is added below every row, and the horizontal
     * one is split with half on each side of the column gap.
     */
    private var verticalSpacing = 10.dpToPx(BaseApp.appContext()).toInt()

    private var horizontalSpacing = 10.dpToPx(BaseApp.appContext()).toInt()

    /**
     * Tallest child of the row being measured; it is a field rather than a local, so it is reset
     * to 0 each time a row closes.
     */
    private var rowHeight = 0

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        init(attrs, 0)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
    }

    /**
     * Row tops are computed rather than accumulated: rowTop is paddingTop plus (row - 1) times the
     * current child's height plus verticalSpacing, plus its top margin, so rows line up only when
     * children share one height. With 40px children and 10px spacing, row 3 starts at paddingTop +
     * 100.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentX = paddingLeft
        var top = paddingTop
        val measuredWidth = measuredWidth
        var row = 1
        (0 until childCount).forEach { index ->
            getChildAt(index)?.let {
                // Column parity comes from the raw child index, so a GONE child is skipped but
                // still holds its grid slot.
                if (it.visibility == View.GONE) {
                    return@forEach
                }
                // 布局子View
                // 计算每一行的顶部位置
                val rowTop =
                    top + (it.measuredHeight + verticalSpacing) * (row - 1) +
                            ((it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                val bottomPadding = 5.dpToPx(BaseApp.appContext()).toInt()
                // With an even count, each pair (0,1), (2,3) and so on shares a row; an odd count
                // is handled below, where the last child sits alone.
                if (childCount % 2 == 0) {
                    if (index % 2 == 0) {
                        it.layout(
                            currentX,
                            rowTop ,
                            (measuredWidth / 2) -
                                    verticalSpacing / 2,
                            rowTop +
                                    it.measuredHeight +
                                    verticalSpacing +
                                    bottomPadding
                        )
                        // 左列的子View不换行
                        return@forEach
                    } else {
                        // The right cell begins just past the midpoint plus half the gap and runs
                        // to the full measured width; the row then advances.
                        it.layout(
                            currentX + (measuredWidth / 2) +
                                    horizontalSpacing / 2,
                            rowTop ,
                            measuredWidth,
                            rowTop +
                                    it.measuredHeight +
                                    verticalSpacing +
                                    bottomPadding
                        )
                    }
                }else {
                    // The unpaired last child of an odd count, such as the fifth of five, takes
                    // the left column and closes its own row.
                    if (index == childCount - 1) {
                        it.layout(
                            currentX,
                            rowTop ,
                            (measuredWidth / 2) -
                                    horizontalSpacing / 2,
                            rowTop +
                                    it.measuredHeight +
                                    verticalSpacing +
                                    bottomPadding
                        )

                    } else {
                        if (index % 2 == 0) {
                            it.layout(
                                currentX,
                                rowTop ,
                                (measuredWidth / 2) -
                                        horizontalSpacing / 2,
                                rowTop +
                                        it.measuredHeight +
                                        verticalSpacing +
                                        bottomPadding
                            )
                            // 左列的子View不换行
                            return@forEach

                        } else {
                            it.layout(
                                currentX + (measuredWidth / 2) +
                                        horizontalSpacing / 2,
                                rowTop ,
                                measuredWidth,
                                rowTop  +
                                        it.measuredHeight +
                                        verticalSpacing +
                                        bottomPadding
                            )
                        }
                    }

                }
                // Reached only after a right-hand cell or a lone last child; left cells return
                // early so that their partner shares the row.
                row++
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first so that measuredWidth is set before the per-child width
        // spec is derived from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = 0
        var marginHeight = 0
        var marginWidth = 0
        (0 until childCount).forEach { index ->
            getChildAt(index)?.let {
                if (it.visibility == View.GONE) {
                    return@forEach
                }
                var childHeight: Int
                val layoutParams = it.layoutParams
                // 测量子Views
                val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (measuredWidth / 2) - horizontalSpacing / 2,
                    MeasureSpec.EXACTLY
                )
                // Children with margin params go through measureChildWithMargins, with their
                // previous measured height passed as both the height spec and the height already
                // used.
                if (layoutParams is MarginLayoutParams) {
                    // 测量子Views
                    measureChildWithMargins(
                        it,
                        childWidthMeasureSpec,
                        0,
                        it.measuredHeight,
                        it.measuredHeight
                    )
                    childHeight =
                        it.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
                    marginWidth = layoutParams.leftMargin + layoutParams.rightMargin
                    marginHeight = layoutParams.topMargin + layoutParams.bottomMargin

                } else {
                    // 测量子Views
                    val childHeightMeasureSpec = heightMeasureSpec
                    measureChild(it, childWidthMeasureSpec, childHeightMeasureSpec)
                    childHeight = it.measuredHeight
                }
                // 根据子View高度来获取本行最大的高度
                rowHeight = max(rowHeight, childHeight)
                // A row closes on each odd index for an even count, and also on the last index for
                // an odd count; closing adds the row's tallest child plus verticalSpacing. Five
                // 40px children with 10px spacing close rows at indexes 1, 3 and 4, giving 150px
                // before padding.
                if (childCount % 2 == 0) {
                    if (index % 2 != 0) {
                        height += rowHeight + verticalSpacing
                        rowHeight = 0
                    }
                } else {
                    if (index == childCount - 1) {
                        height += rowHeight + verticalSpacing
                        rowHeight = 0
                    } else {
                        if (index % 2 != 0) {
                            height += rowHeight + verticalSpacing
                            rowHeight = 0
                        }
                    }

                }

            }
        }
        // The width stays as super measured it, and the height is the summed rows plus vertical
        // padding and the extra bottom of the last row.
        val extraBottom = if (height > 0) 5.dpToPx(BaseApp.appContext()).toInt() else 0
        setMeasuredDimension(measuredWidth, height + paddingTop + paddingBottom + extraBottom)

    }

    /**
     * Replaces all children with one TeamTypeView per node, in list order; an empty list leaves
     * the grid empty, and onMeasure then adds no extra bottom.
     */
    fun setTreeNodes(treeNodes: List<TreeNode>) {
        removeAllViews()
        treeNodes.forEach {
            val childView = TeamTypeView(context)
            childView.setTreeNode(it)
            addView(childView)
        }
    }
}
