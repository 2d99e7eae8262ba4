/*
 * JSON model of a configurable button whose fields all default to null, so missing keys decode
 * without error.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonsData(
    val id: Long? = null,
    val name: String? = null,
    val code: String? = null,
    val presetBtnType: String? = null,
    val source: String? = null,
    val category: String? = null,
    val apiUrl: String? = null,
    val url: PendingUrlData? = null,
    val style: ArrayList<String>? = null
)
