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

    /**
     * HiddenLoading(1) goes out before the state update.
     */
    private suspend fun updateTeams(list: List<PlatTeamBean>) {
        syntax.postSideEffect(TeamActionEvent.HiddenLoading(1))
        model.isLoadEnabled = false
        // reduceTeams reads isLoadEnabled when it runs, which is after the line above has set it
        // to false.
        syntax.reduce { reduceTeams(list, model, this) }
    }

    private fun reduceTeams(
        list: List<PlatTeamBean>,
        model: TeamWorkerViewModel,
        scope: IntentContext<TeamWorkerState>
    ): TeamWorkerState {
        // Replaces teamList wholesale; an empty list clears it.
        return scope.state.copy(teamList = list, isFirstLoad = model.isLoadEnabled)
    }
}
