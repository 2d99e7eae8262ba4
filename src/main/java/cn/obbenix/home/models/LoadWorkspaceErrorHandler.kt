/*
 * Error path of workspace loading: it hides the status indicator, then shows any server message as
 * a toast.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.pojo.AppWorkspace
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadWorkspaceErrorHandler(
    private val intent: Syntax<WorkspaceListState, WorkspaceState>
) {
    suspend operator fun invoke(collector: FlowCollector<List<AppWorkspace>?>, e: Throwable) {
        intent.postSideEffect(WorkspaceState.HiddenStatus())
        (e as? ErrorResponse)?.let { response ->
            response.message?.let { message ->
                intent.postSideEffect(WorkspaceState.ShowToast(message))
            }
        }
    }
}
