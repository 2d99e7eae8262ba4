package cn.obbenix.map.location

import cn.obbenix.map_services.pojo.LBASConfigData
import cn.obbenix.map_services.pojo.TimePeriodData

import java.util.Calendar

/**
 * Keep-alive time period checker.
 */
internal object KeepAliveTimeChecker {

    fun isCurrentlyInPeriod(config: LBASConfigData, hasKeepAliveRenewal: Boolean): Boolean {
        // Renewal uses taskPeriod, otherwise timePeriod; getNearestPeriodMinutes makes the same
        // choice.
        val periods = if (hasKeepAliveRenewal) config.taskPeriod else config.timePeriod
        if (periods.isNullOrEmpty()) return false
        val currentMinutes = currentMinutesOfDay()
        for (period in periods) {
            // A period with an unparseable time is skipped, not treated as a failure.
            val start = parseMinuteOfDay(period.startTime) ?: continue
            val end = parseMinuteOfDay(period.endTime) ?: continue
            if (isMinuteInRange(currentMinutes, start, end)) return true
        }
        return false
    }

    fun isWithinLookahead(config: LBASConfigData, lookaheadMinutes: Int = 15): Boolean =
        isInOrNearPeriod(config, hasKeepAliveRenewal = true, withinMinutes = lookaheadMinutes)

    /** True if currently in a period or the nearest one starts within [withinMinutes]. */
    fun isInOrNearPeriod(config: LBASConfigData, hasKeepAliveRenewal: Boolean, withinMinutes: Int): Boolean {
        if (isCurrentlyInPeriod(config, hasKeepAliveRenewal)) return true
        val nearest = getNearestPeriodMinutes(config, hasKeepAliveRenewal) ?: return false
        return nearest <= withinMinutes
    }

    /**
     * Returns how many minutes until the nearest upcoming period.
     * 0 means currently in a period. null means no parseable periods configured.
     */
    fun getNearestPeriodMinutes(config: LBASConfigData?, hasKeepAliveRenewal: Boolean): Int? {
        val periods = if (hasKeepAliveRenewal) config?.taskPeriod else config?.timePeriod
        if (periods.isNullOrEmpty()) return null
        val currentMinutes = currentMinutesOfDay()
        var nearest: Int? = null
        for (period in periods) {
            val minutesUntil = minutesUntilPeriod(currentMinutes, period) ?: continue
            nearest = if (nearest == null) minutesUntil else minOf(nearest, minutesUntil)
        }
        return nearest
    }

    /**
     * With 0 this matches isCurrentlyInPeriod, since nearest is 0 only inside a period.
     */
    fun isInActivePeriod(config: LBASConfigData): Boolean =
        isInOrNearPeriod(config, hasKeepAliveRenewal = false, withinMinutes = 0)

    internal fun currentMinutesOfDay(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    internal fun parseMinuteOfDay(time: String?): Int? {
        // There is no range check: "08:30:15" gives 510 and "25:00" gives 1500. Anything after the
        // second part is ignored.
        if (time.isNullOrBlank()) return null
        val parts = time.split(":")
        if (parts.size < 2) return null
        val hour = parts[0].trim().toIntOrNull() ?: return null
        val minute = parts[1].trim().toIntOrNull() ?: return null
        return hour * 60 + minute
    }

    internal fun isMinuteInRange(minute: Int, start: Int, end: Int): Boolean {
        return if (start <= end) {
            // Both ends are inclusive, so 08:00–17:00 includes 17:00. Equal start and end covers
            // one minute.
            minute in start..end
        } else {
            // Overnight range (e.g., 22:00 → 06:00)
            minute >= start || minute <= end
        }
    }

    /** Returns minutes until this period starts, 0 if currently in, null if unparseable. */
    internal fun minutesUntilPeriod(currentMinutes: Int, period: TimePeriodData): Int? {
        val start = parseMinuteOfDay(period.startTime) ?: return null
        val end = parseMinuteOfDay(period.endTime) ?: return null
        if (isMinuteInRange(currentMinutes, start, end)) return 0
        // Wraps to the next day: at 23:00 (1380), a 06:00 start gives 1440 - 1380 + 360 = 420.
        return if (start > currentMinutes) start - currentMinutes
        else (1440 - currentMinutes) + start
    }
}
