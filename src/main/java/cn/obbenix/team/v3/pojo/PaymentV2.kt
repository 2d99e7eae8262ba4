/*
 * Holds a payment summary mapped by Moshi from JSON; every property has a default, so a missing
 * key falls back to it.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentV2(
    val bankCardNo: String? = null,
    val bankName: String? = null,
    val isBindCard: Boolean? = null,
    val payments: List<PaymentChild>? = null,
    val lastMonthPayment: PaymentChild? = null,
    val dcAccountInfoRes: DcAccountInfoRes? = null,
    var isIncomeShow: Boolean = false,
)
