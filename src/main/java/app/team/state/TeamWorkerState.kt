/*
 * Immutable snapshot of team lists, project data and their permissions.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.PlatTeamBean
import cn.obbenix.team.v2.pojo.ProjPermissionWrap
import cn.obbenix.team.v2.pojo.ProjectBean
import cn.obbenix.team.v2.pojo.ProjectWrapper
import cn.obbenix.team.v2.pojo.TeamPermission

/**
 * Every field except isFirstLoad is nullable and defaults to null. isFirstLoad starts true, and
 * copy() changes single fields while keeping the rest.
 */
data class TeamWorkerState(
    val teamList: List<PlatTeamBean>? = null,
    val type: Int? = null,
    val teamPermission: TeamPermission? = null,
    val projectList: List<ProjectBean>? = null,
    val projPermission: ProjPermissionWrap? = null,
    val projects: List<ProjectWrapper>? = null,
    val isFirstLoad: Boolean = true
)
