/*
 * Supplies the suspend block that runs the team info request, posting loading side effects before
 * it delegates to the view model's repository.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume_services.pojo.TeamInfo
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.DissolveState.HiddenLoading
import app.resume.state.DissolveState.ShowLoading
import app.resume.state.TeamResumeState

/**
 * Resets and shows the loading indicator, then requests the team info.
 */
class TeamInfoFetcher(
    private val context: Syntax<TeamResumeState, DissolveState>,
    private val model: TeamResumeViewModel,
    private val teamId: Long?
) : suspend () -> HttpResponse<TeamInfo> {
    override suspend fun invoke(): HttpResponse<TeamInfo> {
        // The hide is posted before the show, so any earlier indicator is cleared first.
        context.postSideEffect(HiddenLoading())
        context.postSideEffect(ShowLoading())
        // A null result from findTeamInfo throws NullPointerException here, and teamId is passed
        // through even when it is null.
        return model.repositoryOf().findTeamInfo(teamId)!!
    }
}
