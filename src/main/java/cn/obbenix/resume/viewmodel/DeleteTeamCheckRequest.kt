/*
 * Shows loading, passes the current team's node id to the repository's delete check, and returns
 * its nullable response as is.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume_services.pojo.DeleteTeamCheckData
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteTeamCheckRequest(
    private val intent: Syntax<TeamResumeState, DissolveState>,
    private val model: TeamResumeViewModel,
) {
    suspend operator fun invoke(): HttpResponse<DeleteTeamCheckData?>? = intent.run {
        postSideEffect(DissolveState.ShowLoading())
        // Missing team info sends 0L.
        val nodeId = state.teamInfo?.nodeId ?: 0L
        model.repository.checkTeamDelete(nodeId)
    }
}
