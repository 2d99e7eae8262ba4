/*
 * Handles a failed join flow through side effects on the shared orbit intent: loading is always
 * hidden, and only ErrorResponse failures produce a tip, while nothing is emitted to the
 * collector.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent
import cn.obbenix.base.pojo.ErrorResponse
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Hides the loading indicator and shows the error message of an [ErrorResponse].
 */
class JoinErrorHandler constructor(
    private val intent: Syntax<InviteDetailState, ResumeEvent>
) : suspend (FlowCollector<Map<String, Serializable?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Map<String, Serializable?>>, t: Throwable) {
        intent.postSideEffect(ResumeEvent.HiddenLoading())
        if (t is ErrorResponse) {
            // A null message still posts a tip, with empty text.
            intent.postSideEffect(ResumeEvent.ErrorTip(t.message ?: ""))
        }
    }
}
