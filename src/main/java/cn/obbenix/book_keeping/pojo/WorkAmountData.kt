/*
 * Holds a work amount: a unit count, its unit name, money stored in hundredths and optional nested
 * entries. It decides whether the entry shows and formats the money for display.
 */
package cn.obbenix.book_keeping.pojo

import app.ext.formatDecimal
import java.math.BigDecimal

data class WorkAmountData(
    val unitValue: String? = null,
    val unitName: String? = null,
    val moneyValue: BigDecimal? = null,
    val moreData: List<WorkAmountData>? = null
) {
    val visibleState: Boolean
        get() {
            // A missing count, or one that does not parse as a number, counts as zero, so the
            // entry stays hidden.
            return try {
                (unitValue?.toDouble() ?: 0.0) > 0.0
            } catch (e: NumberFormatException) {
                false
            }
        }

    fun moneyFormat(): String {
        // The stored value 12345 divides to 123.45, which is under the limit, so it gets the ¥
        // prefix.
        var money = moneyValue?.divide(BigDecimal(100))
        return if (money == null || money.compareTo(BigDecimal.ZERO) == 0) {
            "--"
        } else if (money < BigDecimal("1000000.00")) {
            "¥ ${money.formatDecimal(2)}"
        } else {
            "超过100万"
        }

    }
}
