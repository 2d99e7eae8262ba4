/*
 * Holds one template record that Moshi reads from and writes to JSON; every property except
 * isSelect is nullable, and isSelect is the only var.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateBean(
    val id: Long? = 0,
    val templateName: String? = null,
    val labelName: String? = null,
    val appGeneral: String? = null,
    val pictureUrl: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val temDetail: List<ConfigItem>? = null,
    var isSelect: Boolean = false,
)
