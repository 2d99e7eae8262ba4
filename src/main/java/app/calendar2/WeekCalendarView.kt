/*
 * Holds a single week and draws it as one calendar row starting at y 0. setData stores the week
 * and requests a redraw. measureHeight works out the row height from the day with the most extras
 * and writes it back as the week's lineHeight, which drawDay needs before it draws anything.
 * drawContent empties dayRects before drawing, so taps are only tested against the current cells.
 */
package app.calendar2

import android.graphics.Canvas
import android.view.View
import cn.obbenix.book_keeping.calendar.pojo.DayItemData
import cn.obbenix.book_keeping.calendar.pojo.WeekItemData

class WeekCalendarView(view: View) : BaseCalendarView<WeekItemData>(view) {

    var week: WeekItemData? = null
        private set

    override fun setData(source: WeekItemData) {
        week = source
        view.invalidate()
    }

    override fun measureHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        val w = week ?: return 0
        // Extras are capped at four, and one line is included in headerHeight. For example, 3
        // extras give 2 extra lines: headerHeight + 2 × line height. Zero or one extra gives
        // headerHeight alone.
        val h = w.data.maxBy { it.extras.size }.extras.size.let {
            if (it > 4) 4 else it
        }.dec().let {
            if (it <= 0) {
                CalendarStyle.headerHeight
            } else {
                val fontMetrics = CalendarStyle.weekdayPaint.fontMetrics
                val h = fontMetrics.descent - fontMetrics.ascent
                CalendarStyle.headerHeight + h.toInt() * it
            }
        }
        w.lineHeight = h
        return h
    }

    override fun drawContent(canvas: Canvas) {
        canvas.save()
        dayRects.clear()
        week?.let {
            drawWeek(canvas, 0, it, 0)
        }
        canvas.restore()
    }

    override fun getSelectedDay(): Pair<Int, DayItemData> {
        // Throws when no week is set or when no enabled day is selected. The row index is always
        // 0.
        val day = week?.data?.first { it.selected && it.enable } ?: throw NoSuchElementException()
        return 0 to day
    }

    override fun clearSelection() {
        week?.data?.forEach {
            it.selected = false
        }
    }

    fun requireWeek(): WeekItemData {
        return week ?: throw NoSuchElementException()
    }
}
