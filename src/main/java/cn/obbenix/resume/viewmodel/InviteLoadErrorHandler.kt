/*
 * Handles a failed invite-detail flow and is typed to serve as a flow catch action. It posts a
 * hide-loading event on any failure, and for an ErrorResponse it also posts a toast.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.InviteDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class InviteLoadErrorHandler(
    private val intent: Syntax<InviteDetailState, ResumeEvent>
) : suspend (FlowCollector<InviteDetailBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InviteDetailBean>, error: Throwable) {
        intent.postSideEffect(ResumeEvent.HiddenLoading(2))
        // Other throwable types end here with no toast, and a null message gives an empty toast
        // text.
        if (error is ErrorResponse) {
            intent.postSideEffect(ResumeEvent.Toast(error.message.orEmpty()))
        }
    }
}
