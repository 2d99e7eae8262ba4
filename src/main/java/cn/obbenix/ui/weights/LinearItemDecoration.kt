package cn.obbenix.ui.weights

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the rows of a linear list: [spaceHorizontal] after each item of a horizontal list,
 * [spaceVertical] below each item of a vertical one (none after the last), and the given padding
 * before the first and after the last item.
 */
class LinearItemDecoration(
    private val spaceHorizontal: Int = 0,
    private val spaceVertical: Int = spaceHorizontal,
    private val paddingStart: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingEnd: Int = 0,
    private val paddingBottom: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        if (orientation == RecyclerView.HORIZONTAL) {
            if (position == 0) outRect.left = paddingStart
            outRect.right = if (last) paddingEnd else spaceHorizontal
        } else {
            if (position == 0) outRect.top = paddingTop
            outRect.bottom = if (last) paddingBottom else spaceVertical
        }
    }
}
