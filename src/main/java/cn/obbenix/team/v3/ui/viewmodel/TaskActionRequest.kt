/*
 * Suspend function value that posts ShowLoading, then asks teamRepository.getTaskCredit for credit
 * on one task item.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.TaskAction
import cn.obbenix.team.v3.pojo.TaskItemBean
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

class TaskActionRequest(
    private val store: Syntax<WorkbenchState, ProcessState>,
    private val item: TaskItemBean,
    private val viewModel: WorkbenchViewModel,
) : suspend () -> HttpResponse<TaskAction> {
    override suspend fun invoke(): HttpResponse<TaskAction> {
        store.postSideEffect(ProcessState.ShowLoading())
        // A null taskId or sceneCode becomes 0L or an empty string, so both keys are always in the
        // map.
        return viewModel.teamRepository.getTaskCredit(
            mapOf("taskId" to (item.taskId
                ?: 0L), "sceneCode" to (item.sceneCode ?: "")
            )
        )
    }
}
