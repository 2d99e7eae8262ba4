/*
 * Holds an optional router URL, parameter and type, each null by default.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Router(
    val routerUrl: String? = null,
    val routerParam: String? = null,
    val routerType: Int? = null
)
