/*
 * Adds spacing around RecyclerView items as offsets without drawing anything. getItemOffsets picks
 * the rule by layout manager: grids and staggered grids store their span count in spanCount and go
 * through applyGridOffsets, linear lists go through applyLinearOffsets, and other managers get no
 * offsets. The first headItemCount grid positions get no spacing.
 */
package cn.obbenix.ui.weights

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 *  网格分割线
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private var space: Int = 0,
    private var verticalSpace: Int = 0,
    private var headItemCount: Int = 0,
    private var includeEdge: Boolean = false,
    private var topSpace: Int = 0,
    private var bottomSpace: Int = 0,
    private val notShowDividerPositions: Array<Int> = emptyArray()
) : RecyclerView.ItemDecoration() {

    private var spanCount = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // take the linear branch.
        if (layoutManager is GridLayoutManager) {
            spanCount = (parent.layoutManager as GridLayoutManager?)?.spanCount ?: 0
            applyGridOffsets(outRect, view, parent)
        } else if (layoutManager is LinearLayoutManager) {
            applyLinearOffsets(outRect, view, parent)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
            applyGridOffsets(outRect, view, parent)
        }
    }


    private fun applyGridOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        val pos = parent.getChildAdapterPosition(view)
        val calculatePos = pos - headItemCount
        // This matches header items and views with no adapter position.
        if (calculatePos < 0) {
            //头部不设置margin值
            return
        }

        //列号 = 位置 % 列数 （spanCount即列数）
        val column: Int = calculatePos % spanCount

        // Column comes from position alone, so span sizes and the real staggered lane are not
        // consulted.
        if (includeEdge) {
            /**
             * 包含边缘：
             * 左 = 间隔 - 列 * 间隔 / 总列   右 = (列 + 1) * 间隔 / 总列
             */
            outRect.left = space - column * space / spanCount
            // With space 30 and 3 columns, columns 0, 1, 2 get left/right 30/10, 20/20, 10/30:
            // outer edges 30, each gap 10 + 20 = 30.
            outRect.right = (column + 1) * space / spanCount
            //如果位置处于第一排则顶部设置上下文间隔
            if (calculatePos < spanCount) {
                // Top on the first row plus bottom on every item put verticalSpace above the first
                // row, between rows and below the last.
                outRect.top = verticalSpace
            }
            //设置底部间隔
            outRect.bottom = verticalSpace
        } else {
            /**
             * 不包含边缘：
             * 左 = 列 * 间隔 / 总列   右 = 间隔 - (列 + 1) * 间隔 / 总列
             */
            outRect.left = column * space / spanCount
            // The same case gives 0/20, 10/10, 20/0: no outer edges, gaps still 30. Integer
            // division rounds uneven splits down.
            outRect.right = space - (column + 1) * space / spanCount
            //如果位置处于第一排则顶部不设置上下文间隔
            if (calculatePos >= spanCount) {
                outRect.top = verticalSpace
            }
        }
    }

    private fun applyLinearOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        outRect.right = space
        outRect.left = space
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        if (childLayoutPosition == 0) {
            outRect.top = topSpace
        } else {
            // Listed positions take topSpace instead of verticalSpace.
            if (notShowDividerPositions.contains(childLayoutPosition)) {
                outRect.top = topSpace
            } else {
                outRect.top = verticalSpace
            }
        }
        val itemCount = (parent.layoutManager as LinearLayoutManager).itemCount
        // Only the item at the manager's last index gets bottomSpace; layout positions decide both
        // checks here.
        if (parent.getChildLayoutPosition(view) == itemCount - 1) {
            outRect.bottom = bottomSpace
        }
    }
}
