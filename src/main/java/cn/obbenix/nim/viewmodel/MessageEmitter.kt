/*
 * Terminal collector that passes each emitted message to the view model's updateMessages as a
 * one-element list, one call per message.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class MessageEmitter(private val viewModel: NimMessageViewModel) : FlowCollector<IMMessageImpl> {

    private suspend fun onMessage(msg: IMMessageImpl) {
        viewModel.updateMessages(listOf(msg))
    }

    override suspend fun emit(value: IMMessageImpl) {
        onMessage(value)
    }
}
