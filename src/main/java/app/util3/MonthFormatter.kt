/*
 * Labels picker values by appending the Chinese unit for month, day or year to the unpadded
 * number.
 */
package app.util3

import picker.DateUnitFormatter

//年月日格式化
class MonthFormatter : DateUnitFormatter {
    override fun formatMonth(month: Int): String {
        return "${month}月"
    }

    override fun formatDay(day: Int): String {
        return "${day}日"
    }

    override fun formatYear(year: Int): String {
        return "${year}年"
    }
}
