/*
 * Handles any failure of the worker flow by hiding loading; only an ErrorResponse also shows its
 * message as a toast.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class AssignWorkersErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, e: Throwable) {
        intent.postSideEffect(WorkEvent.HiddenLoading())
        if (e is ErrorResponse) {
            // A null message becomes an empty toast text.
            intent.postSideEffect(WorkEvent.Toast(e.message ?: ""))
        }
    }
}
