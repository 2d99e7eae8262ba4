/*
 * Flow collector that stores each searched TeamWorkerWrapper in the Orbit state, replacing
 * teamWorkerWrapper and setting dataFromNet to true.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class WorkerSearchCollector (
    private val context: Syntax<WorkerManagerState, TeamWorkerEffect>
) : FlowCollector<TeamWorkerWrapper> {
    override suspend fun emit(value: TeamWorkerWrapper) {
        applyWorker(value)
    }

    private suspend fun applyWorker(value: TeamWorkerWrapper) {
        context.reduce {
            state.reduceWorker(value)
        }
    }

    /**
     * Only these two fields change and copy carries over every other field, so a later emission
     * overwrites the earlier wrapper.
     */
    private fun WorkerManagerState.reduceWorker(value: TeamWorkerWrapper) = this
        .copy(
            teamWorkerWrapper = value,
            dataFromNet = true
        )
}
