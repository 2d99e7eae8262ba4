/*
 * On each collect, a cold flow collects the upstream tree lists through EntTreeMapCollector, so
 * each list reaches the caller's collector paired with a selected position.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EntTreeMapFlow(
    private val upstream: Flow<List<EnterpriseNode>?>,
    private val isSearch: Boolean,
    private val vm: WorkspaceViewModel
) : Flow<Pair<List<EnterpriseNode>?, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<EnterpriseNode>?, Int>>) {
        upstream.collect(EntTreeMapCollector(collector, isSearch, vm))
    }
}
