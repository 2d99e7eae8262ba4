/*
 * Calendar-day wrapper whose equality and hash look only at the year, month and day of date.
 * Differences in time of day, extValue, isRemarks or isSelected therefore do not matter. Two null
 * dates also count as equal. isSameDate and isSameMonthDate apply the same field comparison to a
 * bare Calendar.
 */
package cn.obbenix.book_keeping.pojo

import java.util.Calendar

data class AxzCalendar(
        val date: Calendar? = null,
        var extValue: List<String>? = null,
        var isRemarks: Boolean? = false,
        var isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (other is AxzCalendar) {
            return date?.get(Calendar.YEAR) == other.date?.get(Calendar.YEAR) &&
                    date?.get(Calendar.MONTH) == other.date?.get(Calendar.MONTH) &&
                    date?.get(Calendar.DAY_OF_MONTH) == other.date?.get(Calendar.DAY_OF_MONTH)
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals: the same three fields are combined with multiplier 31, and a null date
        // hashes to 0.
        var result = date?.get(Calendar.YEAR) ?: 0
        result = 31 * result + (date?.get(Calendar.MONTH) ?: 0)
        result = 31 * result + (date?.get(Calendar.DAY_OF_MONTH) ?: 0)
        return result
    }

    override fun toString(): String {
        return "AxzCalendar(date=$date, extValue=$extValue, isRemarks=$isRemarks, isSelected=$isSelected)"
    }

    fun isSameDate(target: Calendar?): Boolean {
        // A null target matches only when date is also null, because then every compared field is
        // null on both sides.
        return target?.get(Calendar.YEAR) == date?.get(Calendar.YEAR) &&
                target?.get(Calendar.MONTH) == date?.get(Calendar.MONTH) &&
                target?.get(Calendar.DAY_OF_MONTH) == date?.get(Calendar.DAY_OF_MONTH)
    }

    fun isSameMonthDate(target: Calendar?): Boolean {
        // Ignores the day, so two dates in the same year and month match whatever their day.
        return target?.get(Calendar.YEAR) == date?.get(Calendar.YEAR) &&
                target?.get(Calendar.MONTH) == date?.get(Calendar.MONTH)
    }
}
