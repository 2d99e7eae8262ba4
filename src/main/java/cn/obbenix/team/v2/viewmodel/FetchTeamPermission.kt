/*
 * Captures a team id and work id and exposes the repository's team-permission request as a
 * no-argument suspend function, run anew on each invoke.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.TeamPermission

class FetchTeamPermission(
    private val viewModel: TeamWorkerViewModel,
    private val teamId: Long,
    private val workId: Long
) : suspend () -> HttpResponse<TeamPermission> {
    override suspend fun invoke(): HttpResponse<TeamPermission> {
        return viewModel.repository.getTeamPermission(teamId, workId)
    }
}
