/*
 * Immutable snapshot of calendar screen data; every field defaults to null, so CalendarState()
 * holds nothing loaded.
 */
package app.bookkeeping.ui

import cn.obbenix.book_keeping.pojo.CalendarData
import cn.obbenix.book_keeping.pojo.WorkDayInfoDataWrap

data class CalendarState(
    val data: Any? = null,
    val calendarData: MutableList<CalendarData>? = null,
    val workDayInfo: MutableList<WorkDayInfoDataWrap>? = null
)
