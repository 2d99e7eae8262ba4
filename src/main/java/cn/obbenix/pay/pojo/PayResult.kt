package cn.obbenix.pay.pojo

import java.math.BigDecimal

/**
 * A pay order's result as the cashier reports it: status is DOING/TODO while it runs, SUCCESS when paid.
 */
data class PayResult(
    val id: Long? = null,
    val payOrderNo: String? = null,
    val status: String? = null,
    val amount: BigDecimal? = null,
    val businessType: String? = null,
    val payMethod: String? = null,
    val payTime: Long? = null,
    val failReason: String? = null
)
