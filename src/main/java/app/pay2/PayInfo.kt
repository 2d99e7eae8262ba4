package app.pay2

/**
 * 中间态类
 */
interface PayInfo {

    /**
     * 支付宝支付信息
     */
    fun getPayString(): String? = null

    /**
     * 微信支付信息MAP
     */
    fun toParams(): Map<String, String>? = null
}
