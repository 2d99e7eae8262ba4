/*
 * Starts React context creation in the background, then emits one Unit, which signals the start,
 * not the completion.
 */
package cn.obbenix.rn_container.host

import kotlinx.coroutines.flow.FlowCollector

suspend fun AxzReactNativeHost.startReactContext(collector: FlowCollector<Unit>) {
    getReactInstanceManager().apply {
        createReactContextInBackground()
    }
    // 通知收集方已开始在后台创建 ReactContext
    collector.emit(Unit)
}
