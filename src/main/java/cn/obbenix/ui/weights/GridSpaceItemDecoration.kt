package cn.obbenix.ui.weights

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of spanCount columns: side between columns (outer edges kept flush),
 * vertical between rows (none above the first row).
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val vertical: Int,
    private val side: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        outRect.left = column * side / spanCount
        outRect.right = side - (column + 1) * side / spanCount
        if (position >= spanCount) outRect.top = vertical
    }
}
