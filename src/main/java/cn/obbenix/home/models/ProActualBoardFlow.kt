/*
 * Adapts a flow of single pro boards into a non-null map flow by collecting the upstream through
 * ProActualBoardCollector.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.ActualBoardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProActualBoardFlow(
    private val upstream: Flow<ActualBoardData?>,
) : Flow<Map<String, ActualBoardData>> {
    override suspend fun collect(collector: FlowCollector<Map<String, ActualBoardData>>) {
        upstream.collect(ProActualBoardCollector(collector))
    }
}
