/*
 * Payment entry whose amount is held as a BigDecimal and shown divided by 100.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

import app.ext.formatDecimal

@JsonClass(generateAdapter = true)
data class Payment(
    val amount: BigDecimal? = null,
    val name: String? = null,
    val router: Router? = null
) {


    /**
     * 格式化支付金额
     */
    fun getPayableMoney(): String {
        // Example: amount 12345 becomes 123.45 before formatDecimal(2). A null amount skips the
        // division and returns "0.00".
        return (amount?.divide(BigDecimal(100))?.formatDecimal(2) ?: "0.00")
    }
}
