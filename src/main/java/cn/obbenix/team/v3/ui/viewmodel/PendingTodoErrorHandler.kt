package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.team.v3.pojo.WorkerPendingData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

internal class PendingTodoErrorHandler(
    private val intent: Syntax<WorkbenchState, ProcessState>,
) {
    suspend operator fun invoke(collector: FlowCollector<Triple<List<WorkerPendingData>, Int?, Boolean>>, error: Throwable) {
        // Only ErrorResponse failures are shown. Any other throwable is dropped silently, and a
        // null message becomes a toast with empty text.
        if (error is ErrorResponse) {
            intent.postSideEffect(ProcessState.Toast2(error.message.orEmpty()))
        }
    }
}
