/*
 * Holds a Serializable team record whose category list can be replaced after construction.
 */
package cn.obbenix.user_services.pojo

import java.io.Serializable

data class TeamInfo(
    var teamCategory: List<TeamCategory>?,
    val teamId: Int?,
    val teamLeaderId: Int?,
    val teamName: String?
) : Serializable
