package cn.obbenix.user.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import records.RecordsGroupInfo

/** The records pages in group mode: a day header (the group's date) above the first row of each group. */
class RecordsItemDecoration(
    context: Context,
    private val groupInfo: (position: Int) -> RecordsGroupInfo
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density

    private val headerHeight = (32 * density).toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8A8A8A")
        textSize = 13 * density
    }

    private fun startsGroup(position: Int) = groupInfo(position).let { it.indexInGroup == 0 && it.groupSize > 0 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) outRect.top = headerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !startsGroup(position)) continue
            c.drawText(groupInfo(position).dateText, 16 * density, child.top - headerHeight / 3f, paint)
        }
    }
}
