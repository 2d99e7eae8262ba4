/*
 * Turns a failure into side effects: an ErrorResponse becomes a Toast carrying its message, and
 * any other throwable posts no toast.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.HiddenLoading
import app.resume.state.WorkEvent.Toast

class PassPermissionErrorHandler(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) {

    suspend fun handle(throwable: Throwable) {
        when (throwable) {
            is ErrorResponse -> intent.postSideEffect(Toast(throwable.message ?: ""))
            else -> {
                // do nothing
            }
        }
        // This sits outside the when, so HiddenLoading is posted for every throwable, after the
        // toast if there is one.
        intent.postSideEffect(HiddenLoading())
    }
}
