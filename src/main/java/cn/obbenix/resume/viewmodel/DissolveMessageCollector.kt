/*
 * Serves as the terminal collector for the dissolve result flow, turning each emitted message into
 * two side effects posted on the Orbit context.
 */
package cn.obbenix.resume.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.DissolveState
import app.resume.state.DissolveState.DissolveTeamSuccess
import app.resume.state.DissolveState.HiddenLoading
import app.resume.state.TeamResumeState

/**
 * Hides the loading indicator and reports a successful dissolve with its message.
 */
class DissolveMessageCollector(
    private val context: Syntax<TeamResumeState, DissolveState>,
    private val isManager: Boolean
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Loading is hidden before the success effect is posted, and isManager is passed on
        // exactly as it was given at construction.
        context.postSideEffect(HiddenLoading())
        context.postSideEffect(DissolveTeamSuccess(isManager, value))
    }
}
