/*
 * Acts as the catch handler for the team load flow, posting a hide-loading side effect with the
 * argument 2 on any failure and emitting nothing to the collector.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.TeamResumeItem
import cn.obbenix.resume_services.pojo.TeamInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.DissolveState.HiddenLoading
import app.resume.state.TeamResumeState

/**
 * Hides the loading indicator when loading the team fails.
 */
class TeamLoadErrorHandler(
    private val context: Syntax<TeamResumeState, DissolveState>
) : suspend (FlowCollector<Pair<TeamInfo, List<TeamResumeItem>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<TeamInfo, List<TeamResumeItem>>>, error: Throwable) {
        context.postSideEffect(HiddenLoading(2))
        // Only IllegalStateException has its stack trace printed, and no failure here posts a
        // toast.
        if (error is IllegalStateException) {
            error.printStackTrace()
        }
    }
}
