package cn.obbenix.pay.pojo

/**
 * A payment method of the first cashier: paymentMethodCode is what pay() sends (PaySdk.PayType's code).
 */
data class Payment(
    val paymentMethodCode: String,
    val paymentMethodName: String?
)
