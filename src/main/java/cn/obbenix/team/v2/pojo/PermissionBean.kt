/*
 * Holds one project's permission groups; projectResources must be present and non-null when read
 * through the generated adapter.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PermissionBean(
    val projectId: Int?,
    val projectName: String?,
    var projectResources: MutableList<PerData>
) : Serializable
