/*
 * Holds eight optional fields, each defaulting to null, read from and written to JSON through the
 * Moshi adapter generated for it.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailRouter(
    val showStrategy: String? = null,
    val jumpStrategy: String? = null,
    val url: String? = null,
    val terminalType: String? = null,
    val desc: String? = null,
    val style: List<String>? = null,
    val category: String? = null,
    val presetButtonType: String? = null
)
