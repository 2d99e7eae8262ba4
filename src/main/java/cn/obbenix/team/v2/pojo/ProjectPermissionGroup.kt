/*
 * Groups permissions under a type code and a name; resources defaults to an empty list.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectPermissionGroup(
    val typeCode: String,
    val resourceTypeName: String,
    val resources: List<Permission>? = emptyList()
)
