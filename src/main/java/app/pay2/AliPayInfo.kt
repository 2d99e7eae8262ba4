/*
 * Alipay parameters whose payment string is the stored order string.
 */
package app.pay2

data class AliPayInfo(
    val orderStr: String
) : PayInfo {
    override fun getPayString(): String = orderStr
}
