/*
 * Groups the work-day records of one date and turns that date into a heading label.
 */
package cn.obbenix.book_keeping.pojo

import cn.obbenix.book_keeping.calendar.pojo.isSameDay
import cn.obbenix.book_keeping.calendar.pojo.isYesterday
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @desc: 工日记录的包装类
 */
data class WorkDayInfoDataWrap(
    val dateTime: Date,
    var workDayInfoLists: List<WorkDayInfoData>? = null,

    ) {
    /**
     * Checks today first, then yesterday against the current clock, and otherwise formats as
     * yyyy/M/d, without zero padding, in the default locale.
     */
    fun dateTimeFormat(): String {
        val selCal = Calendar.getInstance()
        selCal.timeInMillis = dateTime.time
        val nowCal = Calendar.getInstance()

        return if (selCal.isSameDay(nowCal)) {
            "今天"
        } else if (nowCal.isYesterday(selCal)) {
            "昨天"
        } else {
            SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(selCal.timeInMillis)
        }
    }
}
