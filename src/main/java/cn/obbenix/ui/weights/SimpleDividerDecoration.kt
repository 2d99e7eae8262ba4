package cn.obbenix.ui.weights

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of dividerHeight px in color under each item of a vertical list, inset by paddingStart /
 * paddingEnd; the last item gets one only with showLastDivider.
 */
class SimpleDividerDecoration(
    private val color: Int,
    private val dividerHeight: Int,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = this@SimpleDividerDecoration.color }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (hasDivider(parent, view)) dividerHeight else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == 0 || dividerHeight <= 0) return
        val left = parent.paddingLeft + paddingStart
        val right = parent.width - parent.paddingRight - paddingEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
