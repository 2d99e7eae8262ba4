package cn.obbenix.community.models

import cn.obbenix.community.pojo.WorkspaceBean
import community.state.CommunityEvent2
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

/**
 * Feeds each emitted workspace list into state, replacing the previous list rather than merging.
 */
class WorkspacesCollector(
    val syntax: d_2<PublishCommunityState, CommunityEvent2>
) : FlowCollector<List<WorkspaceBean>> {

    override suspend fun emit(value: List<WorkspaceBean>) {
        updateWorkspaces(value)
    }

    suspend fun updateWorkspaces(list: List<WorkspaceBean>) {
        syntax.c { withWorkspaces(list, this) }
    }

    companion object {
        /**
         * Keeps every other state field; only workspaceBean changes.
         */
        private fun withWorkspaces(
            list: List<WorkspaceBean>,
            reduceScope: c_2<PublishCommunityState>
        ): PublishCommunityState = reduceScope.a().copy(workspaceBean = list)
    }
}
