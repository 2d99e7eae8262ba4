/*
 * Acts as the collector for a flow of action responses, forwarding each value to
 * collectInviteAction, which only posts side effects through the Orbit intent and never changes
 * state.
 */
package cn.obbenix.resume.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

/**
 * Hides the loading view (1 for an empty response, 0 otherwise) and reports the handled action type.
 */
internal class InviteActionCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
    private val type: Int,
) : FlowCollector<Any?> {
    @Suppress("unused")
    suspend fun collectInviteAction(response: Any?) {
        if (response == null) {
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 1))
        } else {
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 0))
        }
        // Posted for every value, null or not, after the loading effect, so the same type is
        // reported once per emitted response.
        intent.postSideEffect(WorkEvent.OperateInvite(type = type))
    }

    override suspend fun emit(value: Any?) = collectInviteAction(value)
}
