/*
 * Wraps a Unit flow so that each upstream emission is replaced by the captured PendingData,
 * through RouterRefreshCollector.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouterRefreshFlow(private val upstream: Flow<Unit>, private val data: PendingData) : Flow<PendingData> {

    override suspend fun collect(collector: FlowCollector<PendingData>) {
        upstream.collect(RouterRefreshCollector(collector, data))
    }

}
