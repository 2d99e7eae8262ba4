/*
 * Looks up the iQIYI check item, measures latency to the site, writes a status text onto the item,
 * and emits whether an item was found.
 */
package cn.obbenix.setting.viewmodel

import latency.LatencyMeter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

/** Measures the latency to iQIYI and records it on the matching check item. */
class IqiyiLatencyCheck(
    private val context: Syntax<NetTestState, NetTestEvent>
) {
    fun run(): Flow<Boolean> = flow {
        val item = context.state.items.firstOrNull { it.title == "爱奇艺：" }
        // Any exception from the meter becomes null, so it is shown as a connection failure
        // instead of ending the flow.
        val latency = try {
            LatencyMeter.atomicLatencyEval("https://www.iqiyi.com")
        } catch (e: Exception) {
            null
        }
        if (item == null) {
            emit(false)
        } else {
            if (latency == null) {
                item.detail = "连接失败"
                item.loading = false
            } else {
                item.detail = "网络正常，延时${latency}ms"
                item.loading = true
            }
            emit(true)
        }
    }
}
