/*
 * Holds one tag's type, description, source and optional image URL; type defaults to NORMAL and
 * imageUrl to an empty string.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import app.labour.model.FindLabourTagFrom
import app.labour.model.FindLabourTagType

@JsonClass(generateAdapter = true)
data class FindLabourTagData(
    val type: FindLabourTagType = FindLabourTagType.NORMAL,
    val desc: String,
    val from: FindLabourTagFrom,
    val imageUrl: String? = ""
)
