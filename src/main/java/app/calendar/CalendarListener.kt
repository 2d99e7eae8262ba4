/*
 * Callback for a paged calendar view, reporting the newly selected page index and the chosen day's
 * data.
 */
package app.calendar

import cn.obbenix.book_keeping.calendar.pojo.DayItemData

interface CalendarListener {
    fun onPageSelected(position: Int)

    fun onDaySelected(day: DayItemData)
}
