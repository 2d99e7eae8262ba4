/*
 * Turns a failed switch into side effects: HiddenStatus first, then a toast with the error's
 * message when there is one.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import org.orbitmvi.orbit.syntax.Syntax

class SwitchOrgErrorHandler(
    private val syntax: Syntax<WorkspaceListState, WorkspaceState>
) {
    suspend fun handle(e: Throwable) {
        syntax.postSideEffect(WorkspaceState.HiddenStatus())
        // Other throwables, and an ErrorResponse with a null message, produce only HiddenStatus.
        if (e is ErrorResponse) {
            e.message?.let { msg ->
                syntax.postSideEffect(WorkspaceState.ShowToast(msg))
            }
        }
    }
}
