/*
 * Handles a flow failure in an Orbit intent. Only an ErrorResponse posts anything: a Toast2 with
 * its message, then HiddenLoading with loadingHold 2.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

internal suspend fun Syntax<TeamWorkerState, TeamActionEvent>.WorkersErrorHandler(
    collector: FlowCollector<Any?>, cause: Throwable
) {
    // Only server error responses are reported; other failures are ignored
    if (cause is ErrorResponse) {
        // A null message is shown as empty toast text instead of the toast being skipped.
        postSideEffect(TeamActionEvent.Toast2(cause.message ?: ""))
        postSideEffect(TeamActionEvent.HiddenLoading(loadingHold = 2))
    }
}
