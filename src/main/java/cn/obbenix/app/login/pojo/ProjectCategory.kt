/*
 * Serializable project category; isSelected is excluded from JSON and holds only mutable local
 * selection state.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProjectCategory(
    val name: String? = null,
    val code: String? = null,
    @Json(ignore = true)
    var isSelected: Boolean = false,
) : Serializable
