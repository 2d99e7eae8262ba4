package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.AdvertisingBean
import cn.obbenix.team.v3.pojo.WorkbenchHomeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游列表封装为 [WorkbenchHomeData]
 */
internal class HomeDataMappingFlow(private val upstream: Flow<List<AdvertisingBean>>) : Flow<WorkbenchHomeData> {
    override suspend fun collect(collector: FlowCollector<WorkbenchHomeData>) {
        // Each upstream list becomes one WorkbenchHomeData with the first argument fixed at 1; an
        // empty list is still emitted.
        upstream.collect { cards ->
            collector.emit(
                WorkbenchHomeData(
                    1,
                    cards
                )
            )
        }
    }
}
