package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

/**
 * On a server error, shows its message and hides the loading view with code 2.
 */
internal class InviteActionErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
) {
    @Suppress("unused")
    suspend fun handle(error: Throwable) {
        // Other throwables are ignored, so no loading event is sent for them.
        if (error is ErrorResponse) {
            // A null message becomes an empty string.
            intent.postSideEffect(WorkEvent.Toast(error.message ?: ""))
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 2))
        }
    }
}
