/*
 * Gives staggered-grid items fixed dp spacing: 10 dp on the right and top of every item, and 16 dp
 * on the left of the first items. Positions 0 and 1 get the left inset unless the manager is a
 * single-span StaggeredGridLayoutManager, where only position 0 does.
 */
package cn.obbenix.ui.weights

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.obbenix.base.BaseApp
import app.ext.dpToPx

/**
 * 瀑布流的间隔
 */
class StaggeredDividerItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val staggeredGridLayoutManager = layoutManager as? StaggeredGridLayoutManager
        val itemPosition = parent.getChildAdapterPosition(view)
        // Any other layout manager also takes this two-item branch.
        if (staggeredGridLayoutManager == null || staggeredGridLayoutManager.spanCount != 1) {
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.left = 16.dpToPx(BaseApp.getAppContext()).toInt()
            }
        } else {
            if (itemPosition == 0) {
                outRect.left = 16.dpToPx(BaseApp.getAppContext()).toInt()
            }
        }

        //设置间距为10dp
        outRect.right = 10.dpToPx(BaseApp.getAppContext()).toInt()
        outRect.top = 10.dpToPx(BaseApp.getAppContext()).toInt()
    }
}
