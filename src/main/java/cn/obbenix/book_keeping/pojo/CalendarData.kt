/*
 * Holds an optional date, flag and string list, and tests whether that date falls on the same day
 * as a given Calendar.
 */
package cn.obbenix.book_keeping.pojo

import cn.obbenix.book_keeping.calendar.pojo.toCalendar
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date

@JsonClass(generateAdapter = true)
data class CalendarData(
    val dateTime: Date? = null,// 时间记录
    val remark: Boolean? = null,// 备注
    val dateTimeItem: List<String>? = null,
) {
    
    /**
     * Checks year, then month, then day of month. A null target with a null dateTime returns true,
     * since each comparison is then null against null.
     */
    fun isSameDate(target: Calendar?): Boolean {
        if (target?.get(Calendar.YEAR) != dateTime?.toCalendar()?.get(Calendar.YEAR)) {
            return false
        }
        if (target?.get(Calendar.MONTH) != dateTime?.toCalendar()?.get(Calendar.MONTH)) {
            return false
        }
        return target?.get(Calendar.DATE) == dateTime?.toCalendar()?.get(Calendar.DATE)
    }
}
