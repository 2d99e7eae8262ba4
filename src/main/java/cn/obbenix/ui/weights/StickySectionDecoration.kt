package cn.obbenix.ui.weights

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Headers over a list cut into sections: sectionOf gives the section of an adapter position; the
 * first item of each section gets getHeaderHeight() px above it, where drawGroupHeader draws the
 * header, and the header of the section at the top of the list stays pinned there until the next
 * section's header pushes it up.
 */
abstract class StickySectionDecoration<T>(private val sectionOf: ((position: Int) -> T)?) : RecyclerView.ItemDecoration() {

    /** A section of groupSize items starting at adapter position position. */
    open class Section(open val position: Int, open val groupSize: Int)

    abstract fun getHeaderHeight(): Int

    abstract fun drawGroupHeader(c: Canvas, groupInfo: T, left: Int, top: Int, right: Int, bottom: Int)

    private fun sectionAt(position: Int): T? =
        if (position == RecyclerView.NO_POSITION) null else sectionOf?.invoke(position)

    private fun startsSection(position: Int) = (sectionAt(position) as? Section)?.position == position

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsSection(parent.getChildAdapterPosition(view))) outRect.top = getHeaderHeight()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val height = getHeaderHeight()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val section = sectionAt(position) ?: continue
            if (i == 0) {
                // pinned: at the top, or pushed up by the last item of its section
                val last = (section as? Section)?.let { it.position + it.groupSize - 1 == position } ?: false
                val bottom = if (last) minOf(height, child.bottom) else height
                drawGroupHeader(c, section, left, bottom - height, right, bottom)
            } else if (startsSection(position)) {
                drawGroupHeader(c, section, left, child.top - height, right, child.top)
            }
        }
    }
}
