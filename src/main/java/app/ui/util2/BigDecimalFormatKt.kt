/*
 * Formats BigDecimal values for display and returns most results as a pair of number text and unit
 * suffix. Amounts and counts are shortened to 万 or 亿 with one decimal, and ratios become truncated
 * percentages. A null receiver gives "" from formatDecimal and "0.00" with an empty unit from the
 * pair-returning functions. formatByType parses a string and picks one of the three pair
 * formatters.
 */
package app.ui.util2

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats with the default locale's NumberFormat. The defaults give no grouping, truncation and at
 * most two decimals, so 1234.567 becomes "1234.56".
 */
fun BigDecimal?.formatDecimal(
    isGroupingUsed: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    maximum: Int = 2,
    minimum: Int = 0
): String {
    this ?: return ""

    val formatter = NumberFormat.getInstance().apply {
        maximumFractionDigits = maximum
        minimumFractionDigits = minimum
        this.isGroupingUsed = isGroupingUsed
        this@apply.roundingMode = roundingMode
    }

    return formatter.format(this)
}

/**
 * Formats the absolute value and puts a minus sign back afterwards, so all three size branches
 * only ever see non-negative numbers.
 */
fun BigDecimal?.formatAmount(): Pair<String, String> {
    this ?: return "0.00" to ""
    // 判断是否为负数
    val isNegative = this < BigDecimal.ZERO
    // 取绝对值
    val absValue = this.abs()

    val formatter = NumberFormat.getNumberInstance(Locale.CHINA).apply {
        roundingMode = RoundingMode.HALF_EVEN // 使用银行家舍入法
    }

    val result = when {
        // Values under 10000 keep exactly two decimals, so 9999.995 under HALF_EVEN gives
        // "10,000.00" with no unit.
        absValue < BigDecimal(10000) -> {
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            Pair(formatter.format(absValue), "")
        }
        absValue < BigDecimal(100000000) -> {
            formatter.minimumFractionDigits = 1
            formatter.maximumFractionDigits = 1
            // Division rounds to one decimal before formatting, so 12345 becomes 1.2345, then 1.2,
            // then "1.2" with 万.
            val formatted = absValue.divide(BigDecimal(10000),1, RoundingMode.HALF_EVEN)
            Pair(formatter.format(formatted), "万")
        }
        else -> {
            formatter.minimumFractionDigits = 1
            formatter.maximumFractionDigits = 1
            val formatted = absValue.divide(BigDecimal(100000000),1, RoundingMode.HALF_EVEN)
            Pair(formatter.format(formatted), "亿")
        }
    }

    // 如果原始数字是负数，在前缀添加负号
    return if (isNegative) {
        val (formattedValue, unit) = result
        "-$formattedValue" to unit
    } else {
        result
    }
}

/**
 * Negative values always fall into the first branch, because they are below 1000000.
 */
fun BigDecimal?.formatCount():Pair<String, String>{
    this ?: return "0.00" to ""
    val formatter = NumberFormat.getNumberInstance(Locale.CHINA).apply {
        roundingMode = RoundingMode.HALF_EVEN // 使用银行家舍入法
    }
    // These one-decimal settings apply to the 万 and 亿 branches; the first branch overrides them to
    // zero.
    formatter.minimumFractionDigits = 1
    formatter.maximumFractionDigits = 1
    if(this<BigDecimal(1000000)){
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 0
        // Under 1000000, the value is shown as a whole number with Chinese-locale grouping, so
        // 999999 gives "999,999".
        return Pair(formatter.format(this), "")
    }else if (this<BigDecimal(100000000)){
        // For example, 1234567 divided by 10000 is 123.4567, which rounds to 123.5 and gives
        // "123.5" with 万.
        val formatted = this.divide(BigDecimal(10000),1, RoundingMode.HALF_EVEN)
        return Pair(formatter.format(formatted), "万")
    } else {

        val formatted = this.divide(BigDecimal(100000000),1, RoundingMode.HALF_EVEN)
        return Pair(formatter.format(formatted), "亿")
    }
}

/**
 * 格式化数字并确定单位
 *
 * @param value 要格式化的数字字符串
 * @param type 数字的类型（用于确定是否是金额）
 * @return Pair<格式化后的数字字符串, 单位> 格式化后的数字和单位对
 */
fun formatByType(value: String,type: NumberFormatType): Pair<String, String> {
    // The BigDecimal string constructor throws NumberFormatException on text that is not numeric.
    // Any type other than RATIO or AMOUNT is formatted as a count.
    val number = BigDecimal(value)
    return if(type==NumberFormatType.RATIO){
        number.formatRatio()
    }else if(type==NumberFormatType.AMOUNT){
        number.formatAmount()
    }else{
        number.formatCount()
    }
}

fun BigDecimal?.formatRatio():  Pair<String, String> {
    this ?: return "0.00" to ""
    // The ratio is scaled to percent and then truncated to two decimals, so 0.12345 becomes 12.345
    // and then "12.34" with "%".
    val ratio = this.multiply(BigDecimal(100)) // 转换为百分比

    // 使用 DecimalFormat
    val formatter = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.DOWN
    }

    val formattedValue = formatter.format(ratio)
    return Pair(formattedValue, "%")
}
