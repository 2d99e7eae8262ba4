/*
 * Turns timestamps into Chinese relative labels and also provides the date helpers the labels
 * depend on. formatRelativeDate checks its cases in order: another year, today, yesterday, within
 * the last week, and otherwise month and day. The checks compare the deprecated Date fields, which
 * use the local time zone, against the current clock.
 */
package app.ui.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun formatTimestamp(timestamp: Long): String? {
    return formatRelativeDate(Date(timestamp))
}

@JvmName("formatTimestampOf")
fun Long.formatTimestamp(): String? = formatTimestamp(this)


fun formatRelativeDate(dt: Date): String? {
    val timestamp = dt.time
    val time = if (isSameYear(dt)) {

        val timeFormatter = SimpleDateFormat("HH:mm")
        if (isToday(dt)) {
            // A timestamp in the future gives a negative difference, so it also shows as "刚刚".
            val minutesDiff = minutesSince(timestamp)
            if (minutesDiff < 60) {
                if (minutesDiff < 1) "刚刚" else "${minutesDiff}分钟前"
            } else {
                // Today's times an hour or more ago show only the clock time.
                timeFormatter.format(dt)
            }
        } else if (isYesterday(dt)) {
            "昨天 ${timeFormatter.format(dt)}"
        } else if (isWithinLastWeek(dt)) {
            // Date.day is the weekday, where 0 is Sunday and 6 is Saturday.
            val day = when {
                dt.day == 1 -> "周一"
                dt.day == 2 -> "周二"
                dt.day == 3 -> "周三"
                dt.day == 4 -> "周四"
                dt.day == 5 -> "周五"
                dt.day == 6 -> "周六"
                dt.day == 0 -> "周日"
                else -> null
            }
            "$day ${timeFormatter.format(dt)}"
        } else {
            SimpleDateFormat("M月d日").format(dt)
        }
    } else {
        SimpleDateFormat("yyyy年M月d日").format(dt)
    }

    return time
}

fun isSameYear(date: Date): Boolean {
    val now = Date()
    return date.year == now.year
}

fun isToday(date: Date): Boolean {
    val now = Date()
    // Date.year is an offset from 1900, but comparing two of them still works for matching years.
    return date.year == now.year && date.month == now.month && date.date == now.date
}

fun isYesterday(date: Date): Boolean {
    val calendar = Calendar.getInstance()
    // Calendar rolls back over month and year boundaries, so on March 1 this gives the last day of
    // February.
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val yesterday = calendar.time
    return date.year == yesterday.year && date.month == yesterday.month && date.date == yesterday.date
}

fun isWithinLastWeek(date: Date): Boolean {
    val now = Date()
    // Measuring from the end of today makes any time today give zero whole days. For example,
    // 10:00 two days ago gives about 2.6 days, which counts as 2.
    now.setHours(23)
    now.setMinutes(59)
    now.setSeconds(59)
    val diff = maxOf(now.time - date.time, 0)
    val daysDiff = diff / (24 * 60 * 60 * 1000)
    // Whole-day differences 1 through 7 count, and the yesterday case is already handled earlier
    // in formatRelativeDate.
    return 1L <= daysDiff && daysDiff < 8L
}

fun minutesSince(date: Long): Int {
    return ((System.currentTimeMillis() - date) / (60 * 1000)).toInt()
}

fun Long?.formatWithPattern(timestamp: Long, pattern: String): String {
    val sdf = SimpleDateFormat(pattern)
    return sdf.format(timestamp)
}

/**
 * Returns the last millisecond of the same local calendar day as the given timestamp.
 */
fun endOfDay(timestamp: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)
    return calendar.timeInMillis
}
