/*
 * Moshi JSON model wrapping one QR code string, empty by default.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecodeQr(
    val code: String? = ""
)
