/*
 * Labels picker hour, minute and second values by appending a Chinese unit, unpadded.
 */
package app.util3

import picker.TimeUnitFormatter

class TimeFormatter : TimeUnitFormatter {
    override fun formatHour(hour: Int): String = "${hour}时"
    override fun formatMinute(minute: Int): String = "${minute}分"
    override fun formatSecond(second: Int): String = "${second}秒"
}
