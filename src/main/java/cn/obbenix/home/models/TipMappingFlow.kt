/*
 * Wraps a source flow of home lists so every collector receives them through TipMappingCollector,
 * with tip fields filled before delivery.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.HomeDataBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TipMappingFlow(
    private val source: Flow<List<HomeDataBean>?>
) : Flow<List<HomeDataBean>?> {
    override suspend fun collect(collector: FlowCollector<List<HomeDataBean>?>) {
        source.collect(TipMappingCollector(collector))
    }
}
