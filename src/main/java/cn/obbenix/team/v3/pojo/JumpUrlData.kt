package cn.obbenix.team.v3.pojo

import com.squareup.moshi.i

/**
 * Each platform entry is optional and defaults to null when absent.
 */
@i(generateAdapter = true)
data class JumpUrlData(
    val APP: JumpChildUrlData? = null,
    val Applet: JumpChildUrlData? = null,
    val PC: JumpChildUrlData? = null
)
