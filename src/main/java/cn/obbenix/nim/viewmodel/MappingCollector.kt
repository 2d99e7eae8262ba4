/*
 * Collector that sends each incoming message through NimMessageRepository and passes the message
 * that call returns on to a downstream collector.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val collector: FlowCollector<IMMessage>,
    private val model: NimMessageViewModel
) : FlowCollector<IMMessage> {

    /**
     * model.sendFlag is read again on each emit, so a change partway through a batch applies to
     * the later messages.
     */
    override suspend fun emit(value: IMMessage) {
        // The second parameter keeps its default value.
        collector.emit(
            NimMessageRepository.sendMessage(value, isLocal = model.sendFlag)
        )
    }

}
