package cn.obbenix.resume.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

/**
 * Hides the loading view (1 for an empty response, 0 otherwise) and reports the handled action type.
 */
internal class InviteActionCollector(
    private val intent: d_2<WorkDetailState, WorkEvent>,
    private val type: Int,
) : FlowCollector<Any?> {
    @Suppress("unused")
    suspend fun collectInviteAction(response: Any?) {
        // A null body still counts as handled: OperateInvite follows either way.
        if (response == null) {
            intent.b(WorkEvent.HiddenLoading(to = 1))
        } else {
            intent.b(WorkEvent.HiddenLoading(to = 0))
        }
        // Sent after the loading event, with the constructor's type.
        intent.b(WorkEvent.OperateInvite(type = type))
    }

    override suspend fun emit(value: Any?) = collectInviteAction(value)
}
