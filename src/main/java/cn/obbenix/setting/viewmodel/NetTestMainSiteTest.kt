/*
 * Runs the main-site check once: the flow produced by invoking NetTestMainSiteFlow runs on the IO
 * dispatcher, upstream exceptions go to NetTestMainSiteErrorHandler, and values reach
 * NetTestMainSiteCollector.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 主站测试流水线封装类
 */
internal class NetTestMainSiteTest(private val syntax: Syntax<NetTestState, NetTestEvent>) {
    suspend fun run() {
        NetTestMainSiteFlow(syntax)()
            .flowOn(Dispatchers.IO)
            .catch { NetTestMainSiteErrorHandler()(this, it) }
            .collect(NetTestMainSiteCollector(syntax))
    }
}
