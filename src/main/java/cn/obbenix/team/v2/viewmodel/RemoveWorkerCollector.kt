package cn.obbenix.team.v2.viewmodel

import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState
import cn.obbenix.team.v2.pojo.BizEntity
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class RemoveWorkerCollector(
    private val intent: d_2<WorkerManagerState, TeamWorkerEffect>
) : FlowCollector<BizEntity> {

    override suspend fun emit(value: BizEntity) {
        handleEntity(value)
    }

    private suspend fun handleEntity(entity: BizEntity?) {
        intent.b(TeamWorkerEffect.HiddenLoading())
        // The first RemoveWorker argument is always 0 here, and fails is passed on as is, null
        // when the entity is null.
        intent.b(TeamWorkerEffect.RemoveWorker(0, entity?.fails))
    }

}
