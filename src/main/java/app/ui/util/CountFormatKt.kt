/*
 * Formats a nullable count as text, with null giving an empty string and values from 10000 up
 * shown in tenths of 万.
 */
package app.ui.util

import kotlin.math.roundToLong

// 数量转换格式
fun Long?.formatCount(): String {
    if (this == null) return ""
    return if (this < 10000) {
        this.toString()
    } else {
        // 保留一位小数，超过4位数以万为单位（四舍五入）
        val wan = (this / 10000.0 * 10).roundToLong() / 10.0
        val display = if (wan % 1.0 == 0.0) wan.toInt().toString() else String.format("%.1f", wan)
        display+"万"
    }
}
