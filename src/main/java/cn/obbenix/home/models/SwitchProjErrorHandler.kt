/*
 * Handles a switch-project failure: it always hides the status, then toasts only an
 * ErrorResponse's non-null message, and other throwables show nothing more.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<WorkspaceListState, WorkspaceState>.handleSwitchProjError(e: Throwable) {
  postSideEffect(WorkspaceState.HiddenStatus())
  if (e is ErrorResponse) {
    e.message?.let {
      postSideEffect(WorkspaceState.ShowToast(it))
    }
  }
}
