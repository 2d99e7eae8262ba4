/*
 * Collects task results and stores each TaskBean in WorkbenchState through the intent's reduce,
 * replacing the previous task. All other state fields are copied unchanged.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.TaskBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

internal class TaskStateReducer(
    private val intent: Syntax<WorkbenchState, ProcessState>,
) : FlowCollector<TaskBean> {
    override suspend fun emit(value: TaskBean) {
        reduceTask(value)
    }

    private suspend fun reduceTask(bean: TaskBean) {
        intent.reduce { state.copy(task = bean) }
    }
}
