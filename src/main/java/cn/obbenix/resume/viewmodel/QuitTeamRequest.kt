/*
 * Starts a quit-team request by showing the loading indicator, then asks the repository for the
 * QuitState of this team and the current worker.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.QuitState
import org.orbitmvi.orbit.syntax.Syntax

internal class QuitTeamRequest(
    private val intent: Syntax<TeamResumeState, DissolveState>,
    private val teamId : Long,
    private val model: TeamResumeViewModel
) {
    suspend operator fun invoke(): HttpResponse<QuitState> {
        intent.postSideEffect(DissolveState.ShowLoading())
        // The !! throws when the repository returns null; workerId is null when no user service is
        // present.
        return model.repositoryOf().getQuitState(
            mapOf(
                "teamId" to teamId,
                "workerId" to model.userService()?.userId
            )
        )!!

    }
}
