/*
 * Acts as the catch handler for the dissolve flow, reporting failure only through side effects
 * posted on the shared Orbit context and never emitting to the collector.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.DissolveState.HiddenLoading
import app.resume.state.DissolveState.Toast
import app.resume.state.TeamResumeState

/**
 * Hides the loading indicator when dissolving the team fails and toasts server errors.
 */
class DissolveErrorHandler(private val context: Syntax<TeamResumeState, DissolveState>) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, error: Throwable) {
        context.postSideEffect(HiddenLoading())
        // Other throwables only hide loading, and a null message gives an empty toast.
        if (error is ErrorResponse) {
            context.postSideEffect(Toast(error.message.orEmpty(), 0))
        }
    }
}
