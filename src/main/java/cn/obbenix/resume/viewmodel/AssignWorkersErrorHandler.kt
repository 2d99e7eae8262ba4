package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class AssignWorkersErrorHandler(
    private val intent: d_2<WorkDetailState, WorkEvent>
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, e: Throwable) {
        // HiddenLoading is sent for every failure type; only ErrorResponse also produces a toast.
        intent.b(WorkEvent.HiddenLoading())
        if (e is ErrorResponse) {
            intent.b(WorkEvent.Toast2(e.message ?: ""))
        }
    }
}
