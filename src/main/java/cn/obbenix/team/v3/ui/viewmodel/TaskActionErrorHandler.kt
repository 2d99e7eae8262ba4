/*
 * Reacts to a failed task-action request with store side effects only, emitting nothing.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v3.pojo.TaskAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

class TaskActionErrorHandler(
    private val store: Syntax<WorkbenchState, ProcessState>,
) {
    suspend operator fun invoke(collector: FlowCollector<TaskAction>, e: Throwable) {
        // Only ErrorResponse failures get a toast with their message.
        if (e is ErrorResponse) {
            store.postSideEffect(ProcessState.Toast2(e.message))
        }
        // Posted for every failure, closing the loading that TaskActionRequest showed.
        store.postSideEffect(ProcessState.HiddenLoadingState())
    }
}
