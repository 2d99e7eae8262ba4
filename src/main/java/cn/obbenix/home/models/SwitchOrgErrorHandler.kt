package cn.obbenix.home.models

import cn.obbenix.base.pojo.ErrorResponse
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import org.orbitmvi.orbit.syntax.d_2

class SwitchOrgErrorHandler(
    private val syntax: d_2<WorkspaceListState, WorkspaceState>
) {
    suspend fun handle(e: Throwable) {
        syntax.b(WorkspaceState.HiddenStatus())
        // Only an ErrorResponse with a non-null message shows a toast; other throwables get only
        // HiddenStatus.
        if (e is ErrorResponse) {
            e.message?.let { msg ->
                syntax.b(WorkspaceState.ShowToast(msg))
            }
        }
    }
}
