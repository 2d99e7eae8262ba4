/*
 * Exposes the team's project-wrapper fetch as a no-argument suspend function that signals loading
 * before asking the repository.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.ProjectWrapper
import org.orbitmvi.orbit.syntax.Syntax

class FetchProjectWrappers(
    private val intent: Syntax<TeamWorkerState, TeamActionEvent>,
    private val viewModel: TeamWorkerViewModel,
    private val teamId: Long,
) : suspend () -> HttpResponse<List<ProjectWrapper>> {
    override suspend fun invoke(): HttpResponse<List<ProjectWrapper>> {
        // This is posted before the request, so each invocation shows loading even when the call
        // then fails.
        intent.postSideEffect(TeamActionEvent.ShowLoading())
        return viewModel.repository.getProjectWrappers(teamId)
    }
}
