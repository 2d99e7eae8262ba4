/*
 * Stores an emitted platform-team list in the state and records on the view model that the first
 * load has happened: each emission posts HiddenLoading(1), reduces teamList and isFirstLoad, then
 * sets isLoadEnabled to false.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.PlatTeamBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal class TeamsFlowCollector(
    private val syntax: Syntax<TeamWorkerState, TeamActionEvent>,
    private val model: TeamWorkerViewModel
) : FlowCollector<List<PlatTeamBean>> {
    override suspend fun emit(value: List<PlatTeamBean>) {
        updateTeams(value)
    }

    private suspend fun updateTeams(list: List<PlatTeamBean>) {
        syntax.postSideEffect(TeamActionEvent.HiddenLoading(1))
        // reduceTeams reads isLoadEnabled, so it is cleared only once the list is in the state.
        syntax.reduce { reduceTeams(list, model, this) }
        model.isLoadEnabled = false
    }

    private fun reduceTeams(
        list: List<PlatTeamBean>,
        model: TeamWorkerViewModel,
        scope: IntentContext<TeamWorkerState>
    ): TeamWorkerState {
        // isFirstLoad takes isLoadEnabled as it was before this emission, so it is true only if
        // the flag was true beforehand, and false on every later emission.
        return scope.state.copy(teamList = list, isFirstLoad = model.isLoadEnabled)
    }
}
