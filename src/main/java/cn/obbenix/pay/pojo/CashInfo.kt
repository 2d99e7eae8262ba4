/*
 * Holds a required amount kept as a String, optional goods text, an optional list of Payment
 * entries and an optional Agreement. Equality checks all four fields, comparing the list element
 * by element in order, so two instances with the same payments in another order are not equal.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CashInfo(
    val payAmount: String,
    val goodsInfo: String?,
    val paymentMethodVOList: List<Payment>?,
    val paymentAgreementVO: Agreement?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashInfo) return false

        if (payAmount != other.payAmount) return false
        if (goodsInfo != other.goodsInfo) return false
        if (paymentMethodVOList != other.paymentMethodVOList) return false
        if (paymentAgreementVO != other.paymentAgreementVO) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payAmount.hashCode()
        result = 31 * result + (goodsInfo?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodVOList?.hashCode() ?: 0)
        result = 31 * result + (paymentAgreementVO?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CashInfo(payAmount=$payAmount, goodsInfo=$goodsInfo, paymentMethodVOList=$paymentMethodVOList, paymentAgreementVO=$paymentAgreementVO)"
    }
}
