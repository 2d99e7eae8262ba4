/*
 * Adapts a flow of project-info maps into a flow of the captured PendingData by handing each map
 * to ProjectInfoCollector.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProjectInfoFlow(private val upstream: Flow<Map<String, Any?>?>, private val data: PendingData, private val viewModel: HomeV3ViewModel) : Flow<PendingData> {

    /**
     * Nothing upstream runs until this is collected.
     */
    override suspend fun collect(collector: FlowCollector<PendingData>) {
        upstream.collect(ProjectInfoCollector(collector, data, viewModel))
    }
}
