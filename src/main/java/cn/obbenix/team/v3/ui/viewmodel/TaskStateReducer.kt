package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import team.state.ProcessState
import team.state.WorkbenchState

internal class TaskStateReducer(
    private val intent: d_2<WorkbenchState, ProcessState>,
) : FlowCollector<TaskBean> {
    override suspend fun emit(value: TaskBean) {
        reduceTask(value)
    }

    private suspend fun reduceTask(bean: TaskBean) {
        // Replaces the whole task and leaves every other state field as it is.
        intent.c { a().copy(task = bean) }
    }
}
