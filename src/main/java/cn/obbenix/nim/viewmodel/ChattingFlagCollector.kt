/*
 * Flow collector that discards every Boolean it receives; the companion holds one shared instance.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ChattingFlagCollector : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // do nothing
    }

    companion object {
        val instance = ChattingFlagCollector()
    }
}
