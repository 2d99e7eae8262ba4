/*
 * Flow collector that discards each value it receives; the companion holds one shared instance.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SessionInfoCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // do nothing
    }

    companion object {
        val instance = SessionInfoCollector()
    }
}
