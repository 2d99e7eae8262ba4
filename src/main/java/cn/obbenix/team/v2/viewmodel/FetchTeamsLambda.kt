/*
 * Starts a platform-team fetch by posting ShowLoading and then returning the repository's
 * response.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v2.pojo.PlatTeamBean
import org.orbitmvi.orbit.syntax.Syntax

internal class FetchTeamsLambda(
    private val syntax: Syntax<TeamWorkerState, TeamActionEvent>,
    private val model: TeamWorkerViewModel
) {
    suspend operator fun invoke(): HttpResponse<List<PlatTeamBean>> {
        // Posted before the request suspends, so loading is signalled even if the request then
        // throws.
        syntax.postSideEffect(TeamActionEvent.ShowLoading())
        return model.repository.getPlatTeams()
    }
}
