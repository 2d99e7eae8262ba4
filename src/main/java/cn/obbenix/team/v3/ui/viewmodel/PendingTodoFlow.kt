package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.WorkerPendingData
import cn.obbenix.team.v3.pojo.WorkerPendingWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

/*
    把待办接口结果映射为（累计待办列表，未完成数，是否还有更多）
*/
internal class PendingTodoFlow(
    private val source: Flow<WorkerPendingWrapper?>,
    private val viewModel: WorkbenchViewModel,
    private val intent: Syntax<WorkbenchState, ProcessState>,
) : Flow<Triple<List<WorkerPendingData>, Int?, Boolean>> {
    /**
     * Each wrapper from source goes through PendingTodoMapper, which builds the running list from
     * current state and the page counter.
     */
    override suspend fun collect(
        collector: FlowCollector<Triple<List<WorkerPendingData>, Int?, Boolean>>,
    ) {
        source.collect(PendingTodoMapper(collector, viewModel, intent))
    }
}
