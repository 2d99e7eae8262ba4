package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class LastMessageOutCollector(
    private val intent: d_2<ChatState2, ChatEvent>,
    private val messageCount: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The count is fixed at construction, so every emission reports it unchanged.
        intent.b(ChatEvent.NewMessage(messageCount, value))
    }
}
