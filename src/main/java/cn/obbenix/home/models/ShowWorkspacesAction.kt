/*
 * Replaces the workspaces in the Orbit state with a fixed list after a short pause.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

class ShowWorkspacesAction(
    private val workspaces: List<AppWorkspace>
) {
    suspend fun invoke(syntax: Syntax<WorkspaceListState, WorkspaceState>) {
        // Suspends for 150 ms before the reduce, and cancellation during the pause skips the state
        // update.
        delay(150)
        syntax.reduce {
            state.copy(workspaces = workspaces)
        }
    }
}
