/*
 * Plain holder for four optional link strings, one per named client type.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JumpChildUrlData(
    val Android: String? = null,
    val iOS: String? = null,
    val h5: String? = null,
    val applet: String? = null
)
