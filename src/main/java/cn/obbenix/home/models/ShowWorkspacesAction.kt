package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.d_2

class ShowWorkspacesAction(
    private val workspaces: List<AppWorkspace>
) {
    suspend fun invoke(syntax: d_2<WorkspaceListState, WorkspaceState>) {
        // Waits 150 ms first; cancellation during the wait leaves the workspaces unchanged.
        delay(150)
        syntax.c {
            a().copy(workspaces = workspaces)
        }
    }
}
