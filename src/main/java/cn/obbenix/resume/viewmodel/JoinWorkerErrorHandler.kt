/*
 * Error step for a join-worker request flow, typed to match a catch action. It hides loading on
 * any failure and posts an error tip only for an ErrorResponse.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.JoinWorkerResultBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class JoinWorkerErrorHandler(
    private val intent: Syntax<InviteDetailState, ResumeEvent>
) : suspend (FlowCollector<JoinWorkerResultBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JoinWorkerResultBean>, error: Throwable) {
        intent.postSideEffect(ResumeEvent.HiddenLoading())
        // Other throwable types end silently here, and a null message gives an empty tip rather
        // than no tip.
        if (error is ErrorResponse) {
            intent.postSideEffect(ResumeEvent.ErrorTip(error.message.orEmpty()))
        }
    }
}
