/*
 * Runs the QQ check once: PingQq's flow runs on the IO dispatcher, upstream exceptions go to
 * QqError, and emitted results reach QqCollector.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

// QQ测试流水线封装类
internal class QqTest(private val syntax: Syntax<NetTestState, NetTestEvent>) {
    suspend fun run() {
        PingQq(syntax).check()
            .flowOn(Dispatchers.IO)
            .catch { QqError().handle(this, it) }
            .collect(QqCollector(syntax))
    }
}
