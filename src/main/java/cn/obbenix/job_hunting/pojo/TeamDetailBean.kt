/*
 * Gathers a team's category, people, projects, tag and follow flags into one Moshi record where
 * every field may be null or absent.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamDetailBean(
    val teamCategory: TeamCategory? = null,
    val teamPerson: RecruitPerson? = null,
    val teamPersons: List<RecruitPerson>? = null,
    val teamProjects: List<TeamProject>? = null,
    val teamTag: TeamTag? = null,
    val isFollow: Boolean? = null,// 是否关注过此队伍
    val isShowFollow: Boolean ?= null, // 是否展示关注按钮
)
