package cn.obbenix.book_keeping.calendar.pager

import cn.obbenix.book_keeping.calendar.pojo.DayItemData

/** What the tally calendar (AxzCalendarPager) tells its host: a picked day, and the page on show. */
interface AxzCalendarListener {
    fun onDaySelected(day: DayItemData)

    /** The pager moved to another set of pages (month <-> week); [firstDay] is the page's first day. */
    fun onPagerScrolled(state: AxzCalendarPager.CalendarMode, firstDay: DayItemData?, totalPager: Int, currentPager: Int)

    /** A page was turned to and settled on. */
    fun onPagerSettled(state: AxzCalendarPager.CalendarMode, firstDay: DayItemData?, totalPager: Int, currentPager: Int)
}
