/*
 * Acts as the catch handler for the team info request flow, only posting side effects on the Orbit
 * context and emitting nothing to the collector.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume_services.pojo.TeamInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.DissolveState.HiddenLoading
import app.resume.state.DissolveState.Toast
import app.resume.state.TeamResumeState

/**
 * Hides the loading indicator when loading team info fails and toasts server errors.
 */
class TeamInfoErrorHandler(private val context: Syntax<TeamResumeState, DissolveState>) :
    suspend (FlowCollector<TeamInfo>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TeamInfo>, error: Throwable) {
        // Every failure type hides loading with the argument 2.
        context.postSideEffect(HiddenLoading(2))
        if (error is ErrorResponse) {
            context.postSideEffect(Toast(error.message.orEmpty(), 0))
            // Only an ErrorResponse is toasted and printed, while other throwables only clear
            // loading.
            error.printStackTrace()
        }
    }
}
