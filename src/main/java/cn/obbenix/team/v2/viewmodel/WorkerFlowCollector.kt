package cn.obbenix.team.v2.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

internal class WorkerFlowCollector<T>(private val syntax: Syntax<TeamWorkerState, TeamActionEvent>) : FlowCollector<T> {

    /**
     * Ignores the emitted value; each emission sends SaveProjectState(0) through syntax.
     */
    override suspend fun emit(value: T) {
        syntax.postSideEffect(TeamActionEvent.SaveProjectState(0))
    }
}
