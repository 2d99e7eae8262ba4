/*
 * Flow wrapper that, on each collect, subscribes to upstream once and routes every item through an
 * ApplyPermissionParamsCollector, so params are filled in per collection while upstream itself
 * stays unchanged.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyPermissionParamsFlow(
    private val upstream: Flow<ApplyPermissionBean?>,
    private val isContacts: Boolean,
    private val model: WorkspaceViewModel,
    private val node: EnterpriseNode?
) : Flow<ApplyPermissionBean?> {
    override suspend fun collect(collector: FlowCollector<ApplyPermissionBean?>) {
        upstream.collect(ApplyPermissionParamsCollector(collector, isContacts, model, node))
    }
}
