/*
 * Pairs a route identifier with its target path, parsed through Moshi.
 */
package cn.obbenix.startup.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AxzRouter(
    val route: String,   // 路由标识
    val targetPath: String,   // 路由对应 path
)
