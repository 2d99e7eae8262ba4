/*
 * Wraps an optional list of project permission groups, defaulting to empty.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjPermissionWrap (
    val resources: List<ProjectPermissionGroup>? = emptyList()
)
