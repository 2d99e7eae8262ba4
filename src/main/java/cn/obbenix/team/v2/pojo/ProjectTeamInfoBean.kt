/*
 * Holds a project team's ids, workspace name and status; every property is optional, defaults to
 * null, and the class is Serializable.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProjectTeamInfoBean(
    val projectTeamId: Long? = null,
    val organizationNodeId: Long? = null,
    val workspaceName: String? = null,
    val workspaceId: Long? = null,
    val projectTeamStatus: String? = null
) : Serializable
