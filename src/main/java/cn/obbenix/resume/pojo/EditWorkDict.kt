/*
 * Data class holding a nullable key and value, generated for Moshi, that passes both to the
 * CommSelectBean constructor.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.ui.pojo.CommSelectBean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditWorkDict(
    val key: String? = null,
    val value: String? = null
) : CommSelectBean(
    key, value
)
