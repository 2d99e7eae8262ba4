/*
 * Describes a user's payment data: whether a card is bound, card details, a list of payment
 * options and account info.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
    val isBindCard: Boolean? = null,
    val bankCardNo: String? = null,
    val bankName: String? = null,
    val payments: List<PaymentChild>? = null,
    val dcAccountInfoRes: DcAccountInfoRes? = null
)
