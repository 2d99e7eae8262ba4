package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector
import im.message.NimMessageRepository

class MessageFilterFlow(
    private val messages: List<IMMessage>,
    private val model: NimMessageViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Outgoing messages are skipped; each other message gets sendMessageReceipt with the
        // current session, and its result is emitted in order.
        messages.filter { message -> message.direct != MsgDirectionEnum.Out }
            .map { message ->
                val sessionType = model.sessionType
                val sessionId = model.sessionId
                NimMessageRepository.sendMessageReceipt(sessionType, sessionId, message)
            }
            .forEach { collector.emit(it) }
    }
}
