package cn.obbenix.book_keeping.calendar.pojo

import android.graphics.Rect
import java.util.Calendar

/**
 * A day cell of the tally's calendar (AxzCalendarDataManager builds them, the drawers in
 * app.calendar2 draw them): days after today and padding days of other months are not [enable]d;
 * [extras] are the day's tally titles and [remark] marks a day with a remark (getCalendarDate);
 * [rect] is where the cell was last drawn.
 */
class DayItemData(
    val calendar: Calendar,
    val enable: Boolean = false,
    var selected: Boolean = false,
) {
    var remark: Boolean = false
    var extras: List<String> = emptyList()
    var rect: Rect? = null
}

/** One row of seven days; [lineHeight] is set when the row is measured (-1 until then). */
class WeekItemData(val data: MutableList<DayItemData>) {
    var lineHeight: Int = -1
}

fun isSameDay(a: DayItemData, b: DayItemData): Boolean = a.calendar.isSameDay(b.calendar)

fun isSameDay(a: DayItemData, b: Calendar): Boolean = a.calendar.isSameDay(b)

@JvmName("isSameDayOf")
fun DayItemData.isSameDay(other: DayItemData): Boolean = calendar.isSameDay(other.calendar)
