/*
 * Draws one row of seven day cells onto a host view's canvas and turns single taps into day
 * selection. drawWeek passes each day to drawDay, which paints the cell and then appends the day
 * with its rectangle to dayRects. handleTap and getSelectedLineOffset later search that list.
 * Subclasses must clear dayRects before each redraw so that only the current layout is hit-tested.
 * The style paints are shared, and drawDay sets their colors again for every cell before it draws.
 */
package app.calendar2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.calendar.pojo.DayItemData
import cn.obbenix.book_keeping.calendar.pojo.WeekItemData
import cn.obbenix.book_keeping.calendar.pojo.isSameDay
import java.util.Calendar

abstract class BaseCalendarView<T>(protected val view: View) : CalendarDrawer<T> {

    /**
     * Filled in drawing order, so the first match in a search is the earliest cell drawn at that
     * point.
     */
    val dayRects = mutableListOf<Pair<DayItemData, android.graphics.RectF>>()
    private var onDayClickListener: OnDayClickListener? = null
    /**
     * Lazy so that the detector is built from view.context on the first touch event.
     */
    private val gestureDetector by lazy { createGestureDetector() }

    interface OnDayClickListener {
        fun onDayClick(day: DayItemData)
    }

    fun setOnDayClickListener(listener: OnDayClickListener?) {
        onDayClickListener = listener
    }

    /**
     * Returns the top edge of the drawn cell for the selected day, or 0 when that day has no
     * rectangle yet.
     */
    override fun getSelectedLineOffset(selectedDay: Pair<Int, DayItemData>): Int {
        val rect = dayRects.firstOrNull { it.first.isSameDay(selectedDay.second) }?.second ?: RectF(0f, 0f, 0f, 0f)
        return rect.top.toInt()
    }

    // Converts dp to px with the application's display density, falling back to 1.
    private fun Number.dpToPxF(): Float {
        val density = BaseApp.getApp().resources?.displayMetrics?.density ?: 1f
        return toFloat() * density
    }

    /**
     * A lineHeight of -1 means the row has not been measured, so nothing is drawn or registered
     * for hit-testing.
     */
    private fun drawDay(canvas: Canvas, day: DayItemData, row: Int, column: Int, y: Int, lineHeight: Int) {
        if (lineHeight == -1) {
            return
        }
        val width = view.measuredWidth
        // Seven day cells per row, separated by six inner gaps
        val dayWidth = (width - CalendarStyle.cellHeight * 2 - CalendarStyle.innerGap * 6) / 7
        val gap = CalendarStyle.innerGap * column
        val margin = CalendarStyle.cellHeight
        val x = (dayWidth * column + gap + margin)
        val rect = Rect(x, y, x + dayWidth, y + lineHeight)
        val f = RectF(rect)
        dayRects.add(day to f)
        // At most four extras are shown, so measureHeight must use the same cap of four.
        val extra = if (day.extras.isNotEmpty()) {
            if (day.extras.size > 4) {
                day.extras.subList(0, 4)
            } else {
                day.extras
            }
        } else emptyList()
        // Fill color: the selected day of an enabled cell is green. A day with a remark or extras
        // is light green, unless its first extra is "休息", which gives the light background. Every
        // other day is white. Disabled cells use the same rules but are never shown as selected.
        if (day.enable) {
            if (day.selected) {
                CalendarStyle.redPaint.color = CalendarStyle.greenColor
            } else if (day.remark || extra.isNotEmpty()) {
                if (extra.firstOrNull() != "休息") {
                    CalendarStyle.redPaint.color = CalendarStyle.lightGreenColor
                } else {
                    CalendarStyle.redPaint.color = CalendarStyle.lightBackgroundColor
                }
            } else {
                CalendarStyle.redPaint.color = Color.WHITE
            }
        } else {
            if (day.remark || extra.isNotEmpty()) {
                if (extra.firstOrNull() != "休息") {
                    CalendarStyle.redPaint.color = CalendarStyle.lightGreenColor
                } else {
                    CalendarStyle.redPaint.color = CalendarStyle.lightBackgroundColor
                }
            } else {
                CalendarStyle.redPaint.color = Color.WHITE
            }
        }
        canvas.drawRoundRect(
            f, CalendarStyle.cornerRadius, CalendarStyle.cornerRadius, CalendarStyle.redPaint
        )
        // The rounded-out integer bounds are stored on the day itself, next to the float rectangle
        // kept in dayRects.
        val dayRect = Rect()
        f.roundOut(dayRect)
        day.rect = dayRect
        canvas.save()
        canvas.restore()
        if (day.enable) {
            if (day.selected) {
                CalendarStyle.titlePaint.color = CalendarStyle.whiteColor
                CalendarStyle.captionPaint.color = CalendarStyle.selectedTextColor
                CalendarStyle.weekdayPaint.color = CalendarStyle.selectedTextColor
            } else {
                CalendarStyle.titlePaint.color = CalendarStyle.darkTextColor
                CalendarStyle.captionPaint.color = CalendarStyle.midGrayColor
                CalendarStyle.weekdayPaint.color = CalendarStyle.midGrayColor
            }
        } else {
            CalendarStyle.titlePaint.color = CalendarStyle.grayTextColor
            CalendarStyle.captionPaint.color = CalendarStyle.midGrayColor
            CalendarStyle.weekdayPaint.color = CalendarStyle.midGrayColor
        }
        // When the cell is today, a fixed label replaces the day-of-month number.
        val conversionDay: String = if (day.calendar.isSameDay(Calendar.getInstance())) {
            "今"
        } else {
            "${day.calendar.get(Calendar.DAY_OF_MONTH)}"
        }

        val dayTextWidth = CalendarStyle.titlePaint.measureText(conversionDay)
        val titleFontMetrics = CalendarStyle.titlePaint.fontMetrics
        // fontMetrics.top is negative, so the baseline sits the font's full top height plus 16dp
        // below the cell top, and the text is centered horizontally.
        var centerY = y - titleFontMetrics.top + 16.dpToPxF()
        var centerX = x + (dayWidth - dayTextWidth) / 2
        canvas.drawText(
            conversionDay, centerX, centerY, CalendarStyle.titlePaint
        )
        if (day.remark) {
            val remarkWidth = CalendarStyle.captionPaint.measureText("备")
            // The remark mark goes in the cell's top-right corner, inset by 2.5dp.
            centerX = x + (dayWidth - remarkWidth) - 2.5f.dpToPxF()
            canvas.drawText("备", centerX.toFloat(), y - CalendarStyle.captionPaint.fontMetrics.top + 2.5f.dpToPxF(), CalendarStyle.captionPaint)
        }
        if (extra.isNotEmpty()) {
            // The extras start one title line below the day number.
            centerY += titleFontMetrics.descent - titleFontMetrics.ascent
            val fontMetrics = CalendarStyle.weekdayPaint.fontMetrics
            for (e in extra) {
                var count = CalendarStyle.weekdayPaint.measureText(e)
                var text = e
                if (dayWidth < count) {
                    // Cut the text to the characters that fit into the cell width
                    var textWidth = 0f
                    var i = 0
                    while (textWidth < dayWidth && i < text.length) {
                        textWidth += CalendarStyle.weekdayPaint.measureText(text[i].toString())
                        i++
                    }
                    try {
                        text = text.substring(0,i - 1)
                    } catch (e: StringIndexOutOfBoundsException) {
                        // no character fits, the text stays as it is
                    }
                    count = CalendarStyle.weekdayPaint.measureText(text)
                }
                centerX = x + (dayWidth - count) / 2
                canvas.drawText(
                    text, centerX, centerY + (fontMetrics.top + fontMetrics.bottom) / 2, CalendarStyle.weekdayPaint
                )
                centerY += (fontMetrics.descent - fontMetrics.ascent)
            }
        }
    }

    /**
     * Only the first seven entries are drawn, and every entry uses the row's stored lineHeight.
     */
    fun drawWeek(canvas: Canvas, index: Int, week: WeekItemData, y: Int) {
        week.data.forEachIndexed { i, it ->
            if (i <= 6) {
                drawDay(canvas, it, index, i, y, week.lineHeight)
            }
        }
    }

    /**
     * Only enabled cells react. The previous selection is cleared before the new day is marked and
     * the view is redrawn, and the listener is notified last. The touch is always reported as
     * consumed.
     */
    open fun handleTap(e: MotionEvent): Boolean {
        dayRects.find { it.second.contains(e.x, e.y) && it.first.enable }?.run {
            clearSelection()
            first.selected = true
            view.invalidate()
            onDayClickListener?.onDayClick(first)
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    abstract fun clearSelection()

    private class GestureListener(private val calendarView: BaseCalendarView<*>): GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown keeps the detector following the gesture, so onSingleTapUp
        // can fire.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            calendarView.handleTap(e)
            return true
        }
    }

    private fun createGestureDetector(): GestureDetector {
        return GestureDetector(view.context, GestureListener(this)).apply {
            // Turning off long press means a long hold is not handled as a long press.
            setIsLongpressEnabled(false)
        }
    }
}
