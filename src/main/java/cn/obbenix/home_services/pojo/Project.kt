/*
 * Holds a project's id and name, both nullable, for JSON mapping.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Project(
    val id: Long?,
    val name: String?
)
