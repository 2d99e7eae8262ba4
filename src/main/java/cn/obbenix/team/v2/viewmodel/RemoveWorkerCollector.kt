/*
 * Turns a successful worker-removal response into UI side effects: loading is hidden, then
 * RemoveWorker is posted carrying the entity's fails value.
 */
package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.team.v2.pojo.BizEntity
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RemoveWorkerCollector(
    private val intent: Syntax<WorkerManagerState, TeamWorkerEffect>
) : FlowCollector<BizEntity> {

    override suspend fun emit(value: BizEntity) {
        handleEntity(value)
    }

    private suspend fun handleEntity(entity: BizEntity?) {
        intent.postSideEffect(TeamWorkerEffect.HiddenLoading())
        // The first argument is fixed at 0; fails is read with a safe call, so it is null if the
        // entity is null.
        intent.postSideEffect(TeamWorkerEffect.RemoveWorker(0, entity?.fails))
    }

}
