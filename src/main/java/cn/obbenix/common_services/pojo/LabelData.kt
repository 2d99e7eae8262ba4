/*
 * Label and value pair; both strings are optional and default to null.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelData(
    val label: String? = null,
    val value: String? = null
)
