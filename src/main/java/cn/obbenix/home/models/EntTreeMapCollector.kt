/*
 * Pairs each emitted tree list with a selected position before passing it downstream.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.FlowCollector

internal class EntTreeMapCollector(
    private val collector: FlowCollector<Pair<List<EnterpriseNode>?, Int>>,
    private val isSearch: Boolean,
    private val vm: WorkspaceViewModel
) : FlowCollector<List<EnterpriseNode>?> {
    override suspend fun emit(value: List<EnterpriseNode>?) {
        val selectedPosition = when {
            // Search results and null lists skip selection and use position 0.
            isSearch || value == null -> 0
            else -> {
                // This runs before the lookup below, so the lookup sees any changes it makes; if
                // no node is flagged or the flagged node has no children, the position is 0.
                vm.findSelectedNodeAndExpand(value)
                value.firstOrNull { node -> node.isSelectedNodeTree }
                    ?.nodeChildren
                    ?.let { root -> vm.countNodesUntilSelected(root) } ?: 0
            }
        }

        collector.emit(value to selectedPosition)
    }
}
