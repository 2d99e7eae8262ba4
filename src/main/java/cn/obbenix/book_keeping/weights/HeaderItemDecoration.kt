/*
 * Draws a sticky white header bar across the top of a RecyclerView, with a small chevron at its
 * center. Every item gets a 38dp top offset. After each list draw, onDrawOver paints the bar over
 * the children and stores its bounds in headerRect, which containsPoint uses for hit tests.
 * setCalendarMode sets weekMode, which only changes the direction the chevron's arms point. Both
 * paints are built lazily on first draw.
 */
package cn.obbenix.book_keeping.weights

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.calendar.pager.AxzCalendarPager

class HeaderItemDecoration : RecyclerView.ItemDecoration() {
    companion object {
        private fun createBackgroundPaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
            }
        }

        /**
         * The stroke width is one dp in pixels, falling back to 1px when resources are
         * unavailable.
         */
        private fun createLinePaint(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                val hex = "#86909C"
                color = Color.parseColor(hex)
                strokeWidth = 1f * (BaseApp.app.resources?.displayMetrics?.density ?: 1f)
                style = Paint.Style.STROKE
            }
        }
    }

    val backgroundPaint: Lazy<Paint> = lazy {
        createBackgroundPaint()
    }

    val linePaint: Lazy<Paint> = lazy { createLinePaint() }

    /**
     * This stays null until the first onDrawOver, so containsPoint returns false before the list
     * has drawn once.
     */
    var headerRect: Rect? = null

    var weekMode = false

    fun setCalendarMode(state: AxzCalendarPager.CalendarMode) {
        weekMode = state == AxzCalendarPager.CalendarMode.WEEK
    }

    /**
     * Callers pass coordinates in the RecyclerView's own space, because the rect is anchored at
     * (0,0) of the parent.
     */
    fun containsPoint(x: Int, y: Int): Boolean {
        return headerRect?.contains(x, y) ?: false
    }

    /**
     * This runs for every child, so each item view, not just the first, is pushed down by the
     * header height.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = 38.dpToPx(BaseApp.app).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val width = parent.width
        val headerHeight = 38.dpToPx(BaseApp.app).toInt()

        // A new Rect is created and stored on each frame, so headerRect follows width changes such
        // as rotation.
        c.drawRect(Rect(0, 0, width, headerHeight).also { headerRect = it }, backgroundPaint.value)

        drawInvertedTriangle(c, width / 2f)
    }

    // Arrow pointing up in week mode and down otherwise
    private fun drawInvertedTriangle(canvas: Canvas, centerX: Float) {
        // Sizes are truncated to whole pixels before use. With density 2, triangleSize is 8 and
        // triangleWidth is 22.
        val triangleSize = 4.dpToPx(BaseApp.app).toInt().toFloat()
        val triangleWidth = 11.dpToPx(BaseApp.app).toInt()
        // With density 2, week mode gives an apex y of (72+8)/2 = 40 with arm tips at 32, above
        // the apex. Otherwise the apex y is (80-8)/2 = 36 with arm tips at 44, below it. In both
        // cases the shape sits near the header's middle at 38px.
        val lineStartY = if (weekMode) {
            (36.dpToPx(BaseApp.app).toInt() + triangleSize) / 2
        } else {
            (40.dpToPx(BaseApp.app).toInt() - triangleSize) / 2
        }
        val points = FloatArray(8).apply {
            this[0] = centerX
            this[1] = lineStartY
            this[2] = centerX - (triangleWidth / 2f)
            this[3] = lineStartY + triangleSize * if (weekMode) -1 else 1

            this[4] = centerX
            this[5] = lineStartY
            this[6] = centerX + (triangleWidth / 2f)
            this[7] = lineStartY + triangleSize * if (weekMode) -1 else 1
        }
        // The path runs apex → left tip → apex → right tip and closes back to the apex. Because
        // the paint is STROKE, this renders as two open arms rather than a filled triangle.
        Path().apply {
            moveTo(points[0], points[1])
            lineTo(points[2], points[3])
            lineTo(points[4], points[5])
            lineTo(points[6], points[7])
            close()
        }.let { canvas.drawPath(it, linePaint.value) }
    }
}
