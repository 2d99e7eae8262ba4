/*
 * Pairs an untyped payload with a required type name and extra parameters.
 */
package cn.obbenix.pay.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInfoV2(
    val data: Any?,
    val dataType: String,
    val outParam: Map<String, Any?>?
)
