/*
 * WeChat payment fields, exposed as a string map for the pay call.
 */
package app.pay2

data class WxPayInfo(
    val prepayId: String,               // 返回的预支信息id
    val appId: String,                  // 需要跳转到微信支付界面的APPId
    val partnerId: String,              // 商户ID
    val `package`: String,              // 商户相关数据
    val nonceStr: String,               // 随机字符串
    val timestamp: String,              // 时间戳
    val sign: String,                   // 签名
) : PayInfo {

    /**
     * Keys are camelCase, and the timestamp field goes out under "timeStamp".
     */
    override fun toParams(): Map<String, String> {
        return mapOf(
            Pair("prepayId", prepayId),
            Pair("appId", appId),
            Pair("partnerId", partnerId),
            Pair("package", `package`),
            Pair("nonceStr", nonceStr),
            Pair("timeStamp", timestamp),
            Pair("sign", sign),
        )
    }
}
