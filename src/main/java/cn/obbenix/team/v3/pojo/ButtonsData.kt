/*
 * Plain Moshi data class with nine optional button properties, all null by default, including a
 * nested PendingUrlData and a list of styles.
 */
package cn.obbenix.team.v3.pojo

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
