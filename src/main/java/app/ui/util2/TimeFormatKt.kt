/*
 * Formatting helpers for distances, timestamps and the current part of the day. The three
 * relative-date functions share one scheme: times after today's midnight show 今天 HH:mm, and times
 * after yesterday's midnight show 昨天 HH:mm. Otherwise they use the curYear pattern within the
 * current year, or the year pattern for other years. They differ only in their default patterns.
 * All of them use the default time zone and locale through clearTime and formatWithPattern.
 */
package app.ui.util2

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Values of 1000 and above become km with two decimals, e.g. 1534f gives 1.53 km. Smaller values
 * are rounded to whole metres, so 999.6f gives 1000 m. The default locale may use a comma as the
 * decimal separator.
 */
fun Float.formatDistance(): String {
    return if (this >= 1000f) {
        String.format("%.2f km", this / 1000f)
    } else {
        String.format("%.0f m", this)
    }
}

/**
 * 将毫秒时间戳转换为相对时间格式
 * @param curYear 今年日期格式
 * @param year 其他年份日期格式
 * @return 格式化后的时间字符串
 */
fun Long.formatRelativeDate(
    curYear: String = "M月d日",
    year: String = "yyyy年M月d日",
): String {
    val now = Calendar.getInstance()
    val target = Calendar.getInstance().apply { timeInMillis = this@formatRelativeDate }

    // after() is strict, so a timestamp of exactly midnight today falls through to the yesterday
    // branch.
    val todayStart = Calendar.getInstance().apply { clearTime(this) }
    val yesterdayStart = Calendar.getInstance().apply {
        // The day is subtracted before the time is cleared, so this is yesterday's midnight, even
        // across a month or year boundary.
        add(Calendar.DAY_OF_YEAR, -1)
        clearTime(this)
    }

    // The branches are checked in order, so any future time, even next year, shows as 今天 because
    // it is after today's midnight.
    return when {
        // 1. 今天
        target.after(todayStart) -> "今天 " + formatWithPattern(target, "HH:mm")

        // 2. 昨天
        target.after(yesterdayStart) -> "昨天 " + formatWithPattern(target, "HH:mm")

        // 3. 今年
        target.get(Calendar.YEAR) == now.get(Calendar.YEAR) ->
            formatWithPattern(target, curYear)

        // 4. 其他年份
        else -> formatWithPattern(target, year)
    }
}
/**
 * 将毫秒时间戳转换为相对时间格式
 * @param curYear 今年日期格式
 * @param year 其他年份日期格式
 * @return 格式化后的时间字符串
 */
fun Long.formatRelativeDateTime(
    curYear: String = "M月d日 HH:mm",
    year: String = "yyyy年M月d日 HH:mm",
): String {
    val now = Calendar.getInstance()
    val target = Calendar.getInstance().apply { timeInMillis = this@formatRelativeDateTime }

    val todayStart = Calendar.getInstance().apply { clearTime(this) }
    val yesterdayStart = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
        clearTime(this)
    }

    // Same order and edge cases as formatRelativeDate; only the default patterns differ, and here
    // they include HH:mm.
    return when {
        // 1. 今天
        target.after(todayStart) -> "今天 " + formatWithPattern(target, "HH:mm")

        // 2. 昨天
        target.after(yesterdayStart) -> "昨天 " + formatWithPattern(target, "HH:mm")

        // 3. 今年
        target.get(Calendar.YEAR) == now.get(Calendar.YEAR) ->
            formatWithPattern(target, curYear)

        // 4. 其他年份
        else -> formatWithPattern(target, year)
    }
}

/**
 * 将毫秒时间戳转换为相对时间格式
 * @param curYear 今年日期格式
 * @param year 其他年份日期格式
 * @return 格式化后的时间字符串
 */
fun Long.formatRelativeDateShort(
    curYear: String = "M月d日",
    year: String = "yyyy年M月d日",
): String {
    val now = Calendar.getInstance()
    val target = Calendar.getInstance().apply { timeInMillis = this@formatRelativeDateShort }

    val todayStart = Calendar.getInstance().apply { clearTime(this) }
    val yesterdayStart = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
        clearTime(this)
    }

    // Same logic and defaults as formatRelativeDate.
    return when {
        // 1. 今天
        target.after(todayStart) -> "今天 " + formatWithPattern(target, "HH:mm")

        // 2. 昨天
        target.after(yesterdayStart) -> "昨天 " + formatWithPattern(target, "HH:mm")

        // 3. 今年
        target.get(Calendar.YEAR) == now.get(Calendar.YEAR) ->
            formatWithPattern(target, curYear)

        // 4. 其他年份
        else -> formatWithPattern(target, year)
    }
}

// 辅助函数：清除时间部分
private fun clearTime(calendar: Calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
}

// 辅助函数：使用给定模式格式化时间
private fun formatWithPattern(calendar: Calendar, format: String): String {
    // A new SimpleDateFormat is made per call, because instances are not thread-safe and must not
    // be shared.
    return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
}

/**
 * Picks a label for the current hour. In 24-hour mode, hours 0-5 give 凌晨, 6-11 上午, 12 中午, 13-17 下午
 * and 18-23 晚上.
 */
fun getDayPeriod(context: Context): String {
    val calendar = Calendar.getInstance()
    val is24Hour = DateFormat.is24HourFormat(context)

    return if (is24Hour) {
        // 24小时制
        when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 0..5 -> "凌晨"
            in 6..11 -> "上午"
            in 12..12 -> "中午"
            in 13..17 -> "下午"
            else -> "晚上"  // 18-23点
        }
    } else {
        // 12小时制：明确检测是否是AM
        when {
            // Calendar.HOUR runs 0-11, so 12:30 PM reads as PM with HOUR 0 and gives 中午. The
            // 12-hour branches therefore yield the same labels as the 24-hour case for every hour.
            calendar.get(Calendar.AM_PM) == Calendar.AM -> { // 仅凌晨和上午属于AM
                if (calendar.get(Calendar.HOUR) in 0..5) {
                    "凌晨"
                } else {
                    "上午"  // 6:00-11:59
                }
            }
            calendar.get(Calendar.HOUR) == 0 -> "中午" // 12:00 PM 算中午
            calendar.get(Calendar.HOUR) in 1..5 -> "下午" // 1:00-5:59 PM
            else -> "晚上"  // 6:00-11:59 PM
        }
    }
}
