/*
 * Handles removal-hint failures by toasting the message and posting HiddenLoading(2), but only
 * when the throwable is an ErrorResponse.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.RemoveHint
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RemoveHintErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) {
    suspend operator fun invoke(flow: FlowCollector<MutableList<RemoveHint>?>, e: Throwable) {
        // Any other throwable posts nothing, so no hide-loading event goes out for it.
        if (e is ErrorResponse) {
            intent.postSideEffect(WorkEvent.Toast(e.message ?: ""))
            intent.postSideEffect(WorkEvent.HiddenLoading(2))
        }
    }
}
