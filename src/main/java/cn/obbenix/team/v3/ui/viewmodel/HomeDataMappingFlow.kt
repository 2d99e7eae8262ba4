package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.AdvertisingBean
import cn.obbenix.team.v3.pojo.WorkBeachHomeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游列表封装为 [WorkBeachHomeData]
 */
internal class HomeDataMappingFlow(private val upstream: Flow<List<AdvertisingBean>>) : Flow<WorkBeachHomeData> {
    override suspend fun collect(collector: FlowCollector<WorkBeachHomeData>) {
        // Each upstream list becomes one WorkBeachHomeData with the first argument fixed at 1; an
        // empty list is still emitted.
        upstream.collect { cards ->
            collector.emit(
                WorkBeachHomeData(
                    1,
                    cards
                )
            )
        }
    }
}
