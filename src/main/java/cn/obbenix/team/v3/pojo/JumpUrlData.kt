/*
 * Groups optional JumpChildUrlData entries under APP, Applet and PC keys.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JumpUrlData(
    val APP: JumpChildUrlData? = null,
    val Applet: JumpChildUrlData? = null,
    val PC: JumpChildUrlData? = null
)
