/*
 * Turns each emitted wrapper into Orbit side effects: first a load state, then a RenderList
 * carrying the same wrapper.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class WorkerWrapperCollector(
    private val syntax: Syntax<WorkerManagerState, TeamWorkerEffect>
) : FlowCollector<TeamWorkerWrapper?> {
    override suspend fun emit(value: TeamWorkerWrapper?) {
        handleWrapper(value)
    }

    /**
     * Posts LoadState(1) for null and LoadState(0) otherwise. RenderList is posted in both cases
     * after the state, so a null still reaches the list.
     */
    suspend fun handleWrapper(wrapper: TeamWorkerWrapper?) {
        if (wrapper == null) {
            syntax.postSideEffect(TeamWorkerEffect.LoadState(1))
        } else {
            syntax.postSideEffect(TeamWorkerEffect.LoadState(0))
        }
        syntax.postSideEffect(TeamWorkerEffect.RenderList(wrapper))
    }
}
