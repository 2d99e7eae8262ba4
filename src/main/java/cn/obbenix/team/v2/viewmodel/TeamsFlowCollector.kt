package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState
import cn.obbenix.team.v2.pojo.PlatTeamBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

internal class TeamsFlowCollector(
    private val syntax: d_2<TeamWorkerState, TeamActionEvent>,
    private val model: TeamWorkerViewModel
) : FlowCollector<List<PlatTeamBean>> {
    override suspend fun emit(value: List<PlatTeamBean>) {
        updateTeams(value)
    }

    /**
     * HiddenLoading(1) goes out before the state update.
     */
    private suspend fun updateTeams(list: List<PlatTeamBean>) {
        syntax.b(TeamActionEvent.HiddenLoading(1))
        model.isLoadEnabled = false
        // reduceTeams reads isLoadEnabled when it runs, which is after the line above has set it
        // to false.
        syntax.c { reduceTeams(list, model, this) }
    }

    private fun reduceTeams(
        list: List<PlatTeamBean>,
        model: TeamWorkerViewModel,
        scope: c_2<TeamWorkerState>
    ): TeamWorkerState {
        // Replaces teamList wholesale; an empty list clears it.
        return scope.a().copy(teamList = list, isFirstLoad = model.isLoadEnabled)
    }
}
