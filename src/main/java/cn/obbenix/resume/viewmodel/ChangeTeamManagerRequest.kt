/*
 * Shows loading, then asks the repository for change-manager data using the current team's node
 * id, and returns that response to the caller.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume_services.pojo.ChangeTeamManagerData
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import org.orbitmvi.orbit.syntax.Syntax

internal class ChangeTeamManagerRequest(
    private val intent: Syntax<TeamResumeState, DissolveState>,
    private val model: TeamResumeViewModel,
) {
    suspend operator fun invoke(): HttpResponse<ChangeTeamManagerData> = intent.run {
        postSideEffect(DissolveState.ShowLoading())
        val nodeId = state.teamInfo?.nodeId ?: 0L
        // A null repository result throws NullPointerException here.
        model.repository.getChangeManagerData(teamId = nodeId)!!
    }
}
