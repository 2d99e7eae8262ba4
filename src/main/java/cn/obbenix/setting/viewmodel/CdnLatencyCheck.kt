package cn.obbenix.setting.viewmodel

import latency.LatencyMeter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

/** Measures the latency to the given CDN endpoint (1 to 4) and records it on the matching check item. */
class CdnLatencyCheck(
    private val cdn: Int,
    private val context: Syntax<NetTestState, NetTestEvent>
) {
    fun run(): Flow<Boolean> = flow {
        // Any number other than 1 to 3, including 0 or a negative number, uses the fourth endpoint.
        val url = when (cdn) {
            1 -> "https://cdn1.netcheck.example"
            2 -> "https://cdn2.netcheck.example"
            3 -> "https://cdn3.netcheck.example"
            else -> "https://cdn4.netcheck.example"
        }
        // A thrown measurement becomes null and is shown as a connection failure instead of
        // propagating.
        val latency = try {
            LatencyMeter.atomicLatencyEval(url)
        } catch (e: Exception) {
            null
        }
        // Must match the item name exactly. For example, CDN 2 gives "CDN2状态：".
        val title = "CDN" + cdn + "状态："
        val item = context.state.items.firstOrNull { it.title == title }
        // Emits false when no item matches, so no event is posted.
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
