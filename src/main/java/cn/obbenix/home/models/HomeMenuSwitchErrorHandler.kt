/*
 * Error path of the personal-mode switch: it resets the UI to its initial state, then may show a
 * toast.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class HomeMenuSwitchErrorHandler(
    private val intent: Syntax<WorkspaceListState, WorkspaceState>
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        intent.postSideEffect(WorkspaceState.Initial)
        (e as? ErrorResponse)?.let { response ->
            response.message?.let { message ->
                intent.postSideEffect(WorkspaceState.ShowToast(message))
            }
        }
    }
}
