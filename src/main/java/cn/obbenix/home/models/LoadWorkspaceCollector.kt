package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class LoadWorkspaceCollector(
    private val syntax: Syntax<WorkspaceListState, WorkspaceState>
) : FlowCollector<List<AppWorkspace>?> {
    override suspend fun emit(value: List<AppWorkspace>?) {
        syntax.postSideEffect(WorkspaceState.HiddenStatus())
        // A null list is treated the same as an empty one, after HiddenStatus has already been
        // sent.
        if (value.isNullOrEmpty()) {
            syntax.postSideEffect(WorkspaceState.NoAvailableWorkspace)
        } else {
            syntax.reduce { state.copy(workspaces = value) }
        }
    }
}
