/*
 * Turns a finished QQ check into a UI refresh: a true value posts StateUpdateIntent with the
 * current state, and false posts nothing.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// QQ测试收集器类
internal class QqCollector(
    private val syntax: Syntax<NetTestState, NetTestEvent>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // 检测完成后，发送状态更新事件刷新UI
            syntax.postSideEffect(NetTestEvent.StateUpdateIntent(syntax.state))
        }
    }
}
