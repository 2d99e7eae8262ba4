package cn.obbenix.resume.viewmodel

import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent
import cn.obbenix.base.pojo.ErrorResponse
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

/**
 * Hides the loading indicator and shows the error message of an [ErrorResponse].
 */
class JoinErrorHandler constructor(
    private val intent: d_2<InviteDetailState, ResumeEvent>
) : suspend (FlowCollector<Map<String, Serializable?>>, Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector, so the flow completes empty; errors other than
     * ErrorResponse only hide the loading.
     */
    override suspend fun invoke(collector: FlowCollector<Map<String, Serializable?>>, t: Throwable) {
        intent.b(ResumeEvent.HiddenLoading())
        if (t is ErrorResponse) {
            intent.b(ResumeEvent.ErrorTip(t.message ?: ""))
        }
    }
}
