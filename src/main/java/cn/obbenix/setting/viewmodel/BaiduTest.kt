/*
 * Runs the Baidu check once: PingBaidu's flow runs on the IO dispatcher, exceptions raised
 * upstream go to BaiduError, and emitted results reach BaiduCollector.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

// 百度测试流水线封装类
internal class BaiduTest(private val syntax: Syntax<NetTestState, NetTestEvent>) {
    suspend fun run() {
        PingBaidu(syntax).check()
            .flowOn(Dispatchers.IO)
            .catch { BaiduError().handle(this, it) }
            .collect(BaiduCollector(syntax))
    }
}
