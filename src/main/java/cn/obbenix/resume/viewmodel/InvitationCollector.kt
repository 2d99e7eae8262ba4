/*
 * Acts as the collector for a flow of nullable invitations, forwarding each emitted value to
 * collectInvitation, which posts effects and updates state through the shared Orbit intent.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.InvitationProBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

/**
 * Hides the loading view (1 when no invitation arrived, 0 otherwise) and stores the invitation in the state.
 */
internal class InvitationCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
) : FlowCollector<InvitationProBean?> {
    @Suppress("unused")
    suspend fun collectInvitation(bean: InvitationProBean?) {
        if (bean == null) {
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 1))
        } else {
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 0))
        }
        // The reduce runs even for null, so a null value clears any invitation the state already
        // holds.
        intent.reduce {
            state.copy(invitation = bean)
        }
    }

    override suspend fun emit(value: InvitationProBean?) = collectInvitation(value)
}
