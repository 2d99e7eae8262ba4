/*
 * Holds one expected-job entry and renders its pay for display: the UNLIMITED mode wins first,
 * then a zero amount, then the amount with an optional per-unit suffix.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass
import app.ext.formatDecimal
import java.math.BigDecimal

/**
 * Description : 期望工作
 */

@JsonClass(generateAdapter = true)
data class ExpectJob(
    val chargeMode: String,
    val chargeUnitName: String,
    val chargeValue: BigDecimal,
    val professionId: Int,
    val professionName: String
) {
    fun formatAmountExpectJob(): String {
        // A zero amount stays the plain Int 0 so it can be shown as "--"
        val amount: Any = if (chargeValue.compareTo(BigDecimal(0.0)) == 0) {
            0
        } else {
            chargeValue.formatDecimal()
        }
        // compareTo ignores scale, so a chargeValue of 0.00 also counts as zero and yields "--"
        // for any mode other than UNLIMITED.
        return if (chargeMode == "UNLIMITED") {
            "薪资不限"
        } else if (amount == 0) {
            "--"
        } else
            if (chargeUnitName.isNotEmpty()) {
                "$amount 元/$chargeUnitName"
            } else {
                "$amount 元"
            }
    }
}
