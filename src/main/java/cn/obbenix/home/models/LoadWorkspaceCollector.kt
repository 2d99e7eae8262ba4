package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class LoadWorkspaceCollector(
    private val syntax: d_2<WorkspaceListState, WorkspaceState>
) : FlowCollector<List<AppWorkspace>?> {
    override suspend fun emit(value: List<AppWorkspace>?) {
        syntax.b(WorkspaceState.HiddenStatus())
        // value!! throws NullPointerException on a null list, after HiddenStatus has already been
        // sent.
        if (value!!.isEmpty()) {
            syntax.b(WorkspaceState.NoAvailableWorkspace)
        } else {
            syntax.c { a().copy(workspaces = value) }
        }
    }
}
