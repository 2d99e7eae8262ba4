/*
 * Draws weeks stacked vertically. setData replaces the weeks and invalidates the view.
 * measureHeight computes and stores each week's lineHeight, and drawContent positions rows from
 * those stored heights, so measuring must happen before drawing. Selection is kept in the days'
 * own flags.
 */
package app.calendar2

import android.graphics.Canvas
import android.view.View
import cn.obbenix.book_keeping.calendar.pojo.DayItemData
import cn.obbenix.book_keeping.calendar.pojo.WeekItemData

class WeekDrawer(private val targetView: View) : BaseCalendarView<List<WeekItemData>>(targetView) {
    private val weekItems by lazy { mutableListOf<WeekItemData>() }
    val weekItemsView: List<WeekItemData>
        get() = weekItems

    override fun measureHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        return weekItems.foldIndexed(0) { index, acc, d ->
            val weekHeight = d.data.maxOf { f -> f.extras.size }.let {
                // 第一行之外的附加信息行数，最多按4条计算
                val extraLines = (if (it <= 4) it else 4) - 1
                // Extra lines come from the week's largest extras count, capped at 4. For example,
                // 3 extras gives 2 extra lines, so the height is headerHeight plus 2 text lines,
                // while 0 or 1 extras give just headerHeight.
                val calculatedHeight = if (extraLines <= 0) {
                    CalendarStyle.headerHeight
                } else {
                    val fontMetrics = CalendarStyle.weekdayPaint.fontMetrics
                    // Full text line height from ascent to descent, truncated to whole pixels
                    // before multiplying.
                    val descent = fontMetrics.descent - fontMetrics.ascent

                    CalendarStyle.headerHeight + (descent.toInt() * extraLines)
                }
                // Padding follows every row except the last, matching the offsets drawContent
                // advances by.
                val rowHeight = if (index != weekItems.size - 1) {
                    CalendarStyle.padding + calculatedHeight
                } else {
                    calculatedHeight
                }
                d.lineHeight = calculatedHeight
                // 将计算出的高度累加到acc中
                acc + rowHeight
            }
            weekHeight
        }
    }

    override fun drawContent(canvas: Canvas) {
        dayRects.clear()
        var currentY = 0
        canvas.save()
        weekItems.forEachIndexed { index, week ->
            drawWeek(canvas, index, week, currentY)
            currentY += if (index != weekItems.size - 1) {
                week.lineHeight + CalendarStyle.padding
            } else {
                week.lineHeight
            }
        }
        canvas.restore()
    }

    /**
     * Pairs the first enabled, selected day with its week index, scanning weeks in order; throws
     * NoSuchElementException when no week has one.
     */
    override fun getSelectedDay(): Pair<Int, DayItemData> {
        return weekItems.mapIndexed { i, week ->
            try {
                week.data.first { day -> day.enable && day.selected }
            } catch (e: NoSuchElementException) {
                null
            }?.let {
                i to it
            }
        }.filterNotNull().first()
    }

    override fun clearSelection() {
        weekItems.forEach { week ->
            week.data.forEach { day ->
                day.selected = false
            }
        }
    }

    override fun setData(source: List<WeekItemData>) {
        weekItems.clear()
        weekItems.addAll(source)
        targetView.invalidate()
    }
}
