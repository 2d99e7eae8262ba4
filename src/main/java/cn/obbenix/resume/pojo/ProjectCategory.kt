/*
 * Category with name and code; isSelected is excluded from JSON, so parsed instances start
 * unselected.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProjectCategory(
    val name: String ? = null,
    val code: String? = null,
    @Json(ignore = true)
    var isSelected:Boolean = false
):Serializable
