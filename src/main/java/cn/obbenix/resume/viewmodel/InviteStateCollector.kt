/*
 * Reacts to each value of an invite-operation flow and ignores the value itself. It posts a
 * team-invited success event and then a hide-loading event.
 */
package cn.obbenix.resume.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class InviteStateCollector(
    private val intent: Syntax<InviteDetailState, ResumeEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        intent.postSideEffect(ResumeEvent.TeamInvitedSuccess(1))
        intent.postSideEffect(ResumeEvent.HiddenLoading())
    }
}
