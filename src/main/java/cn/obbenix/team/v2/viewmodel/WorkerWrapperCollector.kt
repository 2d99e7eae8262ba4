package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class WorkerWrapperCollector(
    private val syntax: d_2<WorkerManagerState, TeamWorkerEffect>
) : FlowCollector<TeamWorkerWrapper?> {
    override suspend fun emit(value: TeamWorkerWrapper?) {
        handleWrapper(value)
    }

    /**
     * The load state is always sent before RenderList. A null wrapper still reaches RenderList.
     */
    suspend fun handleWrapper(wrapper: TeamWorkerWrapper?) {
        if (wrapper == null) {
            syntax.b(TeamWorkerEffect.LoadState(1))
        } else {
            syntax.b(TeamWorkerEffect.LoadState(0))
        }
        syntax.b(TeamWorkerEffect.RenderList(wrapper))
    }
}
