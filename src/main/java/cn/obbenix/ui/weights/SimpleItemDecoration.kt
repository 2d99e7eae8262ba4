/*
 * Draws flat color dividers beneath RecyclerView items. getItemOffsets reserves a dividerHeight
 * band under every item, plus one above adapter position 0 when showTopPadding is set, and onDraw
 * paints into that band under each attached child, so both depend on the same dividerHeight.
 */
package cn.obbenix.ui.weights

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleItemDecoration(
    private val dividerColor: Int,
    private val dividerHeight: Int,
    private val leftPadding: Int = 0,
    private val rightPadding: Int = 0,
    private val paddingColor: Int = 0,
    private val showTopPadding: Boolean = false,
    private val showLastDivider: Boolean = false,
    private val showTopDivider: Boolean = true,
    private vararg val exclude: Int
) :
    RecyclerView.ItemDecoration() {

    val dividerPaint = Paint().apply {
        color = dividerColor
    }

    /**
     * Built on first use, which happens only when onDraw paints a left inset.
     */
    val paddingPaint by lazy {
        Paint().apply {
            color = paddingColor
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (showTopPadding && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = dividerHeight
        }
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount: Int = parent.childCount
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        // 隐藏最后一个分割线
        val maxCount: Int = if (showLastDivider) {
            childCount
        } else {
            childCount - 1
        }
        // Starting at 1 skips the divider under the first attached child, and only when two or
        // more are attached. Example: 5 children with both flags false run i from 1 to 3.
        val minCount: Int = if (showTopDivider || parent.childCount < 2) {
            0
        } else {
            1
        }
        // index counts loop passes from 0, so it equals i - minCount, and exclude is matched
        // against it: with minCount 1, an exclude of 0 hides the divider under child 1.
        var index = 0
        for (i in minCount until maxCount) {
            if (!exclude.contains(index)) {
                val child: View = parent.getChildAt(i)
                val top = child.bottom.toFloat()
                val bottom = (child.bottom + dividerHeight).toFloat()
                // 绘制分隔线
                c.drawRect(
                    left + leftPadding.toFloat(),
                    top,
                    right - rightPadding.toFloat(),
                    bottom,
                    dividerPaint
                )
                // Only the left inset gets paddingColor; the right inset is left unpainted.
                if (leftPadding > 0) {
                    // 绘制左侧Item空白区域
                    c.drawRect(
                        left.toFloat(),
                        top,
                        left + leftPadding.toFloat(),
                        bottom,
                        paddingPaint
                    )
                }
            }
            index++
        }
    }
}
