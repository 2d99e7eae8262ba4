/*
 * Holds a button's name and VisaButtonType, both nullable and defaulting to null, mapped to JSON
 * through Moshi.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViasButtonBean(
    val name: String? = null,
    val type: VisaButtonType? = null,
)
