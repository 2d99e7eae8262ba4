/*
 * A single payment option with an amount, a display name and a route, all nullable.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PaymentChild(
    val amount: BigDecimal? = null,
    val name: String? = null,
    val router: RouterData? = null,
)
