package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

/**
 * On a server error, shows its message and hides the loading view with code 2.
 */
internal class InvitationErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>,
) {
    @Suppress("unused")
    suspend fun handle(error: Throwable) {
        // Other throwables send nothing, not even the loading event.
        if (error is ErrorResponse) {
            // A null message becomes an empty toast text.
            intent.postSideEffect(WorkEvent.Toast(error.message ?: ""))
            intent.postSideEffect(WorkEvent.HiddenLoading(status = 2))
        }
    }
}
