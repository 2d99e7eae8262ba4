package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import app.team.state.TeamActionEvent
import app.team.state.TeamWorkerState

private suspend fun d_2<TeamWorkerState, TeamActionEvent>.WorkersErrorHandler(
    collector: FlowCollector<Any?>, cause: Throwable
) {
    // Only server error responses are reported; other failures are ignored
    if (cause is ErrorResponse) {
        // A null message still produces a toast, with empty text; loading is hidden only
        // afterwards.
        b(TeamActionEvent.Toast2(cause.message ?: ""))
        b(TeamActionEvent.HiddenLoading(loadingHold = 2))
    }
}
