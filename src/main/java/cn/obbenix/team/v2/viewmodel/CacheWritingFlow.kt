/*
 * Collecting this flow collects source through CacheWritingCollector, so each upstream wrapper is
 * cached per user before it reaches the given collector.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CacheWritingFlow(
    private val source: Flow<TeamWorkerWrapper?>,
    private val viewModel: WorkerManagerViewModel
) : Flow<TeamWorkerWrapper?> {
    override suspend fun collect(collector: FlowCollector<TeamWorkerWrapper?>) {
        source.collect(CacheWritingCollector(collector, viewModel))
    }
}
