package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.WorkerPendingData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

internal class PendingTodoStateReducer(
    private val intent: Syntax<WorkbenchState, ProcessState>,
) : FlowCollector<Triple<List<WorkerPendingData>, Int?, Boolean>> {
    override suspend fun emit(value: Triple<List<WorkerPendingData>, Int?, Boolean>) {
        reduceState(value)
    }

    private suspend fun reduceState(triple: Triple<List<WorkerPendingData>, Int?, Boolean>) {
        intent.reduce { state.copy(updatedAt = System.currentTimeMillis(), todos = triple.first, todoUncompletedCount = triple.second ?: 0, hasMore = triple.third) }
    }
}
