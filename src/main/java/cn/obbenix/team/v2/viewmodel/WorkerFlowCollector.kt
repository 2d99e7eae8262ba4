package cn.obbenix.team.v2.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

private class WorkerFlowCollector<T>(private val syntax: d_2<TeamWorkerState, TeamActionEvent>) : FlowCollector<T> {

    /**
     * Ignores the emitted value; each emission sends SavaProjectState(0) through syntax.
     */
    override suspend fun emit(value: T) {
        syntax.b(TeamActionEvent.SavaProjectState(0))
    }
}
