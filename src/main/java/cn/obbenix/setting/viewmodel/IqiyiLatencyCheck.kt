package cn.obbenix.setting.viewmodel

import network.BindingVariables
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

/** Measures the latency to iQIYI and records it on the matching check item. */
class IqiyiLatencyCheck(
    private val context: Syntax<NetTestState, NetTestEvent>
) {
    fun run(): Flow<Boolean> = flow {
        // a() returns the current state
        val item = context.state.checkItems.firstOrNull { it.name == "爱奇艺：" }
        // A thrown measurement becomes null and shows as a connection failure.
        val latency = try {
            BindingVariables.measureLatency("https://www.iqiyi.com")
        } catch (e: Exception) {
            null
        }
        // Emits false only when no item is named exactly "爱奇艺：".
        if (item == null) {
            emit(false)
        } else {
            if (latency == null) {
                item.updateMessage("连接失败")
                item.updateSuccess(false)
            } else {
                item.updateMessage("网络正常，延时${latency}ms")
                item.updateSuccess(true)
            }
            emit(true)
        }
    }
}
