/*
 * Measures latency to the configured API base URL and writes the outcome onto the main-site status
 * item, emitting true if that item exists and false otherwise.
 */
package cn.obbenix.setting.viewmodel

import appconfig.ApiHost
import latency.LatencyMeter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class NetTestMainSiteFlow(private val intent: Syntax<NetTestState, NetTestEvent>) {
    operator fun invoke(): Flow<Boolean> = flow {
        // Any exception from the measurement becomes null, which selects the connection-failed
        // text instead of a delay.
        val ping: Long? = try {
            LatencyMeter.atomicLatencyEval(ApiHost.baseUrl)
        } catch (e: Exception) {
            null
        }
        intent.state.items.firstOrNull {
            it.title == "主站状态："
        }?.let {
            if (ping == null) {
                it.detail = "连接失败"
                it.loading = false
            } else {
                // A ping of 80 gives the detail text ending in "80ms".
                it.detail = "网络正常，延时${ping}ms"
                it.loading = true
            }
            emit(true)
            return@flow
        }
        emit(false)
    }
}
