package cn.obbenix.job_hunting.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The recruit's daily working hours (start and end of the working day). */
object WorkHourUtils {
    private const val DAY = 24 * 60 * 60 * 1000L

    /**
     * A stored working-hour time as a moment of today: a time of day (milliseconds since midnight)
     * becomes today at that time; a full timestamp keeps its time of day, moved to today. 0 stays 0 (unset).
     */
    fun convert(time: Long): Long {
        if (time == 0L) return 0L
        val source = Calendar.getInstance()
        if (time < DAY) {
            source.set(Calendar.HOUR_OF_DAY, 0); source.set(Calendar.MINUTE, 0)
            source.set(Calendar.SECOND, 0); source.set(Calendar.MILLISECOND, 0)
            return source.timeInMillis + time
        }
        source.timeInMillis = time
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
        today.set(Calendar.MINUTE, source.get(Calendar.MINUTE))
        today.set(Calendar.SECOND, 0); today.set(Calendar.MILLISECOND, 0)
        return today.timeInMillis
    }
}

/** This timestamp in [pattern], e.g. "HH:mm" gives "08:30". */
fun Long.formatTime(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
