package cn.obbenix.book_keeping.calendar.pager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.calendar2.BaseCalendarView
import cn.obbenix.book_keeping.calendar.pojo.AxzCalendarDataManager
import cn.obbenix.book_keeping.calendar.pojo.DayItemData
import cn.obbenix.book_keeping.calendar.pojo.WeekItemData
import cn.obbenix.book_keeping.calendar.view.BaseCalendarItemView
import cn.obbenix.book_keeping.calendar.view.MonthView
import cn.obbenix.book_keeping.calendar.view.WeekView

/**
 * The tally calendar: one page at a time, a month (MonthView) or a week (WeekView) of the days that
 * AxzCalendarDataManager holds (January 2023 up to this month, the last page first). [nextPage] /
 * [previousPage] turn the page (past the last or first page they throw IndexOutOfBoundsException);
 * a tapped day becomes the one selected day of all pages and goes to the listener.
 */
class AxzCalendarPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class CalendarMode { WEEK, MONTH }

    private val data = AxzCalendarDataManager.get().apply { generateCalendarData() }
    private val monthView = MonthView(context)
    private val weekView = WeekView(context)
    private var mode = CalendarMode.MONTH
    private var page = data.monthsData.size - 1
    private var listener: AxzCalendarListener? = null

    init {
        listOf(monthView, weekView).forEach { view ->
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            drawer(view).setOnDayClickListener(object : BaseCalendarView.OnDayClickListener {
                override fun onDayClick(day: DayItemData) {
                    data.setSelected(day)
                    listener?.onDaySelected(day)
                }
            })
        }
        show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawer(view: BaseCalendarItemView) = view.delegateView as BaseCalendarView<List<WeekItemData>>

    private val pageCount get() = if (mode == CalendarMode.MONTH) data.monthsData.size else data.weeksData.size

    private fun pageWeeks(): List<WeekItemData> =
        if (mode == CalendarMode.MONTH) data.monthsData[page] else listOf(data.weeksData[page])

    private fun firstDay(): DayItemData? =
        pageWeeks().flatMap { it.data }.let { days -> if (mode == CalendarMode.MONTH) days.firstOrNull { it.enable } else days.firstOrNull() }

    private fun show() {
        monthView.isVisible = mode == CalendarMode.MONTH
        weekView.isVisible = mode == CalendarMode.WEEK
        drawer(if (mode == CalendarMode.MONTH) monthView else weekView).setData(pageWeeks())
        notifyDataChanged()
    }

    fun setAxzCalendarListener(listener: AxzCalendarListener?) {
        this.listener = listener
    }

    fun setCurrentPage(index: Int) {
        if (index !in 0 until pageCount) throw IndexOutOfBoundsException("page $index of $pageCount")
        page = index
        show()
        listener?.onPagerSettled(mode, firstDay(), pageCount, page)
    }

    fun nextPage() = setCurrentPage(page + 1)

    fun previousPage() = setCurrentPage(page - 1)

    fun switchToWeek() = switchTo(CalendarMode.WEEK)

    fun switchToMonth() = switchTo(CalendarMode.MONTH)

    /** The other mode opens on the page of the selected day (else the last page). */
    private fun switchTo(newMode: CalendarMode) {
        if (mode == newMode) return
        mode = newMode
        val selected = data.monthsData.flatten().flatMap { it.data }.firstOrNull { it.selected && it.enable }
        page = when {
            selected == null -> pageCount - 1
            mode == CalendarMode.WEEK -> data.getSelectedDayIndexByWeeks(selected)
            else -> data.getSelectedDayIndexByMonths(selected)
        }.takeIf { it >= 0 } ?: (pageCount - 1)
        show()
        listener?.onPagerScrolled(mode, firstDay(), pageCount, page)
    }

    /** The days' marks or selection changed: measure and draw the page again. */
    fun notifyDataChanged() {
        monthView.requestLayout()
        weekView.requestLayout()
        monthView.invalidate()
        weekView.invalidate()
    }
}
