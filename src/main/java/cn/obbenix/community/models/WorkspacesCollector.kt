/*
 * Collects a flow of workspace lists and writes each emitted list into the state of the given
 * Orbit syntax, replacing the previous workspaceBean list rather than merging with it.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.WorkspaceBean
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class WorkspacesCollector(
    val syntax: Syntax<PublishCommunityState, PublishCommunityEvent>
) : FlowCollector<List<WorkspaceBean>> {

    /**
     * Each emission runs its own reduce, so after collection the last list emitted is the one left
     * in state.
     */
    override suspend fun emit(value: List<WorkspaceBean>) {
        updateWorkspaces(value)
    }

    suspend fun updateWorkspaces(list: List<WorkspaceBean>) {
        syntax.reduce { withWorkspaces(list, this) }
    }

    companion object {
        private fun withWorkspaces(
            list: List<WorkspaceBean>,
            reduceScope: IntentContext<PublishCommunityState>
        ): PublishCommunityState = reduceScope.state.copy(workspaceBean = list)
    }
}
