/*
 * Last stage of the enterprise-tree pipeline: for each tree and selected position it clears the
 * view model's refreshing flag and posts the tree to the UI with the keyword.
 */
package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class EntTreeCollector(
    private val vm: WorkspaceViewModel,
    private val isSearch: Boolean,
    private val intent: Syntax<WorkspaceListState, WorkspaceState>,
    private val keyword: String
) : FlowCollector<Pair<List<EnterpriseNode>?, Int>> {
    override suspend fun emit(value: Pair<List<EnterpriseNode>?, Int>) {
        vm.isEntTreeRefreshing.set(false)
        // Search results hide the status indicator first, so that effect is posted before the tree
        // effect.
        if (isSearch) intent.postSideEffect(WorkspaceState.HiddenStatus())
        intent.postSideEffect(WorkspaceState.EnterpriseTree(value.first, value.second, keyword))
    }
}
