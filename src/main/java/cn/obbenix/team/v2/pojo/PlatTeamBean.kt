/*
 * Holds a team record whose fields all default to null, so JSON missing any of them still reads.
 * Serializable lets java.io serialization carry it, including its lists.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PlatTeamBean(
    val platTeamId: Long? = null,
    val organizationNodeId: Long? = null,
    val organizationNodeName: String? = null,
    val teamLeaderName: String? = null,
    val teamLeaderPhone: String? = null,
    val avatarUrl: String? = null,
    val workerCount: Int? = null,
    val teamCategory: List<TeamCateGory>? = null,
    val businessScopeString: String? = null,
    val projectTeamInfoList: List<ProjectTeamInfoBean>? = null
) : Serializable
