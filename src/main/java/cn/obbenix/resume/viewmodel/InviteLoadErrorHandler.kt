package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.InviteDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class InviteLoadErrorHandler(
    private val intent: d_2<InviteDetailState, ResumeEvent>
) : suspend (FlowCollector<InviteDetailBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<InviteDetailBean>, error: Throwable) {
        // Loading is hidden on every failure, but only an ErrorResponse also shows a toast; other
        // exceptions end without a message.
        intent.b(ResumeEvent.HiddenLoading(2))
        if (error is ErrorResponse) {
            intent.b(ResumeEvent.Toast2(error.message.orEmpty()))
        }
    }
}
