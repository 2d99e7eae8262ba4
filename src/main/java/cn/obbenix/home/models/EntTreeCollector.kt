package cn.obbenix.home.models

import app.effect.WorkspaceListState
import app.effect.WorkspaceState
import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class EntTreeCollector(
    private val vm: WorkspaceViewModel,
    private val isSearch: Boolean,
    private val intent: d_2<WorkspaceListState, WorkspaceState>,
    private val keywork: String
) : FlowCollector<Pair<List<EnterpriseNode>?, Int>> {
    override suspend fun emit(value: Pair<List<EnterpriseNode>?, Int>) {
        // The refreshing flag is cleared on every emission, even for a null tree, before any state
        // reaches intent.b.
        vm.isEntTreeRefreshing.set(false)
        // Only a search sends HiddenStatus, and it goes ahead of the tree.
        if (isSearch) intent.b(WorkspaceState.HiddenStatus())
        intent.b(WorkspaceState.EnterpriseTree(value.first, value.second, keywork))
    }
}
