package cn.obbenix.book_keeping.calendar.pojo

import java.util.Calendar
import java.util.Date

/** The calendar of a date, in the device's time zone; null for no date. */
fun toCalendar(date: Date?): Calendar? = date?.let { Calendar.getInstance().apply { time = it } }

/** The calendar of a time in milliseconds; null for no time. */
fun toCalendar(time: Long?): Calendar? = time?.let { Calendar.getInstance().apply { timeInMillis = it } }

@JvmName("dateToCalendar")
fun Date.toCalendar(): Calendar = toCalendar(this)!!

@JvmName("timeToCalendar")
fun Long.toCalendar(): Calendar = toCalendar(this)!!

fun isSameMonth(a: Calendar, b: Calendar?): Boolean =
    b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)

fun Calendar.isSameDay(other: Calendar?): Boolean =
    isSameMonth(this, other) && get(Calendar.DAY_OF_MONTH) == other!!.get(Calendar.DAY_OF_MONTH)

/** True when [day] is the day before this one. */
fun Calendar.isYesterday(day: Calendar): Boolean =
    (clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }.isSameDay(day)
