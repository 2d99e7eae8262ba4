package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.RemoveHint
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class RemoveHintErrorHandler(
    private val intent: d_2<WorkDetailState, WorkEvent>
) {
    suspend operator fun invoke(flow: FlowCollector<MutableList<RemoveHint>?>, e: Throwable) {
        // Only ErrorResponse failures send the toast and HiddenLoading(2); other throwables end
        // with no event.
        if (e is ErrorResponse) {
            intent.b(WorkEvent.Toast2(e.message ?: ""))
            intent.b(WorkEvent.HiddenLoading(2))
        }
    }
}
