/*
 * Passes the captured PendingData downstream once per upstream Unit, first posting a
 * switchEntRefresh event when the router URL contains __ignoreworkspace=1.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.FlowCollector
import com.jeremyliao.liveeventbus.LiveEventBus
class RouterRefreshCollector(private val downstream: FlowCollector<PendingData>, private val data: PendingData) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // A null router or a null URL counts as no match.
        if (data.router?.routerUrl?.contains("__ignoreworkspace=1") == true) {
            LiveEventBus.get("switchEntRefresh", Boolean::class.java).post(true)
        }
        downstream.emit(data)
    }

}
