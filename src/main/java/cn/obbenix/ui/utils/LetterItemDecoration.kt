/*
 * Draws letter section headers in a RecyclerView. getItemOffsets reserves headerHeight of space
 * above each item whose letter differs from the item before it. onDraw paints a white band holding
 * that letter into the space. onDrawOver pins the current section's header at the top and pushes
 * it up as the next section arrives. The list must follow the adapter's item order after the
 * header rows counted by BaseListAdapter, since all three passes map layout positions into it by
 * subtracting getHeaderCount.
 */
package cn.obbenix.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.ui.pojo.LetterGetter

class LetterItemDecoration(
    private val context: Context,
    private val list: List<LetterGetter>
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textColor = 0xE5000000.toInt()
    private val backgroundColor = Color.WHITE
    private val textX: Int = 16.dpToPx(BaseApp.appContext()).toInt()
    private val padding: Int = 8.dpToPx(BaseApp.appContext()).toInt()
    /**
     * Font height from top to bottom plus padding above and below; for example, a 40 px text line
     * with 8 dp padding at density 2.0 gives 40 + 32 = 72 px.
     */
    private val headerHeight: Float
    init {
        // The text size is set first because fontMetrics depend on it.
        paint.textSize = spToPx(context, 14)
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        headerHeight = fontMetrics.bottom - fontMetrics.top + padding * 2
    }

    /**
     * Fills the gap that getItemOffsets left above the child, from child.top - headerHeight to
     * child.top, then centers the letter vertically in it.
     */
    private fun drawLetter(c: Canvas, left: Int, right: Int, child: View, position: Int) {
        paint.color = backgroundColor
        c.drawRect(
            left.toFloat(),
            child.top - headerHeight,
            right.toFloat(),
            child.top.toFloat(),
            paint
        )
        paint.color = textColor
        val letter = list[position].letter()
        val fontMetrics = paint.fontMetrics
        // Baseline that centers the text: band center minus half of (bottom + top). Since top is
        // negative, top -30 and bottom 8 put the baseline 11 px below the center.
        val dy = child.top - headerHeight / 2 - (fontMetrics.bottom + fontMetrics.top) / 2
        c.drawText(letter, textX.toFloat(), dy, paint)
    }

    private fun spToPx(context: Context, sp: Int): Float {
        val scale: Float = context.resources.displayMetrics.scaledDensity
        // The 0.5 is a rounding bias, although the result stays a float; for example, 14 sp at
        // scale 3.0 gives 42.5 px.
        return sp * scale + 0.5f
    }

    fun getHeaderCount(parent: RecyclerView): Int {
        // Counts as 0 when the adapter is not a BaseListAdapter.
        return (parent.adapter as? BaseListAdapter<*, *>)?.getHeaderCount()?: 0
    }

    fun getFooterCount(parent: RecyclerView): Int {
        return (parent.adapter as? BaseListAdapter<*, *>)?.getFooterCount()?: 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as RecyclerView.LayoutParams
        // Positions are shifted past the adapter's header rows so they index into list.
        val position =
            params.viewLayoutPosition - getHeaderCount(parent)
        // Header rows, footer rows and anything past the end of the list get no offset.
        if (position < 0 || position >= list.size) {
            return
        }
        // The first item always starts a section, and later items start one only when their letter
        // changes; letters A, A, B get space above positions 0 and 2.
        if (position == 0) {
            outRect.set(0, headerHeight.toInt(), 0, 0)
        } else {
            if (list[position].letter() != list[position - 1].letter()) {
                outRect.set(0, headerHeight.toInt(), 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Walks only the attached children, so a band is drawn only where a section's first item
        // is on screen; the pinned header in onDrawOver covers the top.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position =
                params.viewLayoutPosition - getHeaderCount(parent)
            if (position < 0 || position >= list.size) {
                continue
            }
            if (position == 0) {
                drawLetter(c, left, right, child, position)
            } else {
                if (list[position].letter() != list[position - 1].letter()) {
                    drawLetter(c, left, right, child, position)
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // This is an adapter-level position that may be a header row or -1; the range check after
        // the header shift returns early for both.
        val position = layoutManager.findFirstVisibleItemPosition()
        val fixedPosition = position - getHeaderCount(parent)
        if (fixedPosition < 0 || fixedPosition >= list.size) {
            return
        }
        val letter = list[fixedPosition].letter()
        val child = parent.findViewHolderForLayoutPosition(position)?.itemView
        if (child == null) {
            return
        }
        var canvasSaved = false
        if (fixedPosition + 1 < list.size) {
            // When the next item starts a new section and the first visible child's bottom is
            // above headerHeight, the pinned header shifts up by the overlap; a bottom at 30 px
            // with a 72 px header translates by -42, so the next header appears to push it off.
            if (letter != list[fixedPosition + 1].letter() && child.height + child.top < headerHeight) {
                // The canvas is saved only when it is translated, and canvasSaved makes sure it is
                // restored only then.
                c.save()
                canvasSaved = true
                c.translate(0f, child.height + child.top - headerHeight)
            }
        }
        paint.color = backgroundColor
        // Drawn at the list's top padding after onDraw, so it covers the scrolled item and any
        // partly visible band there.
        c.drawRect(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat(),
            parent.right.toFloat() - parent.paddingRight,
            parent.paddingTop + headerHeight,
            paint
        )
        paint.color = textColor
        val fontMetrics = paint.fontMetrics
        val dy = parent.paddingTop + headerHeight / 2 - (fontMetrics.bottom + fontMetrics.top) / 2
        c.drawText(letter, textX.toFloat(), dy, paint)
        if (canvasSaved) {
            c.restore()
        }
    }
}
