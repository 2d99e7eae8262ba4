/*
 * Measures latency to the Baidu site, writes the result into the matching state item in place, and
 * then emits whether that item was found.
 */
package cn.obbenix.setting.viewmodel

import latency.LatencyMeter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

// 百度测试Flow类
internal class PingBaidu(private val syntax: Syntax<NetTestState, NetTestEvent>) {
    fun check(): Flow<Boolean> = flow {
        val baiduTest = syntax.state.items.find { it.title == "百度：" }
        
        // Any exception here becomes null, which leads to the connection-failed branch below.
        val latency = try {
            LatencyMeter.atomicLatencyEval("https://www.baidu.com")
        } catch (e: Exception) {
            null
        }

        // The network call has already run, so a missing item still costs one request.
        if (baiduTest == null) {
            emit(false)
            return@flow
        }

        // 直接在原始测试项上修改message和status属性
        if (latency == null) {
            baiduTest.detail = "连接失败"
            baiduTest.loading = false
        } else {
            baiduTest.detail = "网络正常，延时${latency}ms"
            baiduTest.loading = true
        }

        emit(true) // 标记检测成功（即使逻辑失败也算完成），最后由collector统一更新状态
    }
}
