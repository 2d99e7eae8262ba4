package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.WorkerPendingData
import cn.obbenix.team.v3.pojo.WorkerPendingWrapper
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

internal class PendingTodoMapper(
    private val downstream: FlowCollector<Triple<List<WorkerPendingData>, Int?, Boolean>>,
    private val viewModel: WorkbenchViewModel,
    private val intent: Syntax<WorkbenchState, ProcessState>,
) : FlowCollector<WorkerPendingWrapper?> {
    override suspend fun emit(value: WorkerPendingWrapper?) {
        val todos = value?.todos
            ?.list
        // A full page means more may follow. With pageSize 20, 20 items give true, while 19 items
        // or a null list give false.
        val hasMore = (todos?.size ?: 0) >= viewModel.pageSize
        // Depends on pageCounter as PendingTodoRequest left it for the request that produced this
        // response.
        val list: MutableList<WorkerPendingData> = if (viewModel.pageCounter.get() == 1) arrayListOf()
            else intent.state.todos?.toMutableList() ?: arrayListOf()
        list.addAll(todos.orEmpty())
        downstream.emit(Triple(list, value?.todoUncompletedCount, hasMore))
    }
}
