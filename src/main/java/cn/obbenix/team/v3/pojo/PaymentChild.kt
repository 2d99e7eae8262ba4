package cn.obbenix.team.v3.pojo

import app.ext.formatDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * @param amount 付款金额,单位：分
 * @param name 分包名称
 * @param salaryDesc 付款描述，如：3月劳务费
 * @param router 详情查看路由
 * @param routerUrl 详情查看路由
 * @param planAmount 付款金额
 */
@JsonClass(generateAdapter = true)
data class PaymentChild(
    @Json(name = "amount")
    val amount: BigDecimal? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "salaryDesc")
    val salaryDesc: String? = null,
    @Json(name = "router")
    val router: RouterData? = null,
    @Json(name = "routerUrl")
    val routerUrl: String? = null,
    @Json(name = "planAmount")
    val planAmount:BigDecimal? = null
) {
    /**
     * Amount is in fen; dividing by 100 gives yuan, e.g. 12345 becomes 123.45. A null amount
     * yields "0.00".
     */
    fun getPayableMoney(): String {
        return amount?.divide(BigDecimal(100))?.formatDecimal(2) ?: "0.00"
    }
}
