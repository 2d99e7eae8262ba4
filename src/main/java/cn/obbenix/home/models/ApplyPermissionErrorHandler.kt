/*
 * Failure handler for the permission-check flow that always hides the loading indicator first, so
 * the UI does not stay busy after an error.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.home.pojo.ApplyPermissionBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ApplyPermissionErrorHandler(
    private val intent: Syntax<WorkspaceListState, WorkspaceState>
) {
    suspend operator fun invoke(collector: FlowCollector<ApplyPermissionBean>, e: Throwable) {
        intent.postSideEffect(WorkspaceState.HiddenStatus())

        // Only an ErrorResponse that carries a message raises a toast; any other throwable ends
        // with just the hidden status.
        if (e is ErrorResponse) {
            e.message?.let { intent.postSideEffect(WorkspaceState.ShowToast(it)) }
        }
    }
}
