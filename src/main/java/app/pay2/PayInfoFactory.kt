/*
 * Turns a raw response map into Alipay or WeChat payment parameters, choosing by pay type.
 */
package app.pay2

import cn.obbenix.pay.PaySdk.PayType

/**
 * 返回参数工厂类
 */
object PayInfoFactory {

    fun create(payType: PayType, payInfo: Map<String, Any>): PayInfo {
        // Throws if "payInfo" is absent or not a map. A missing inner key becomes the text "null"
        // through toString. Any type other than AliPay takes the WeChat branch.
        @Suppress("UNCHECKED_CAST")
        val info = payInfo["payInfo"] as Map<String, Any>
        return when (payType) {
            /**  支付宝支付*/
            PayType.AliPay -> {
                AliPayInfo(
                    orderStr = info["orderStr"].toString()
                )
            }
            else -> {
                /**  微信支付*/
                WxPayInfo(
                    prepayId = info["prepayid"].toString(),
                    appId = info["appid"].toString(),
                    partnerId = info["partnerid"].toString(),
                    `package` = info["package"].toString(),
                    nonceStr = info["noncestr"].toString(),
                    timestamp = info["timestamp"].toString(),
                    sign = info["sign"].toString(),
                )
            }
        }
    }
}
