/*
 * Holds day, time and money totals and derives a money display string and a visibility flag.
 */
package cn.obbenix.book_keeping.pojo

import app.ext.formatDecimal
import java.math.BigDecimal

data class WorkTimeCountData(
    val dayValue: String? = null,
    val timeValue: String? = null,
    val moneyValue: BigDecimal? = null
) {
    fun moneyFormat(): String {
        // Dividing by 100 turns 12345 into 123.45; a zero or null result shows "--".
        val money = moneyValue?.divide(BigDecimal(100))
        return if (money == null || money.compareTo(BigDecimal.ZERO) == 0) {
            "--"
        } else {
            if (money < BigDecimal("1000000.00")) {
                "¥ ${money.formatDecimal(2)}"
            } else "超过100万"
        }
    }

    /**
     * A non-numeric dayValue throws before timeValue is checked, giving false.
     */
    fun getVisibleState(): Boolean = try {
        (dayValue != null && dayValue.toDouble() > 0) || (timeValue != null && timeValue.toDouble() > 0)
    } catch (e: NumberFormatException) {
        false
    }
}
