package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class TextIntentEmitter(private val syntax: d_2<ChatState2, ChatEvent>): FlowCollector<String> {
    override suspend fun emit(value: String) {
        sendText(value)
    }

    /**
     * Each emitted string is sent unchanged as a PlayAudioSource event.
     */
    suspend fun sendText(text: String) {
        syntax.b(ChatEvent.PlayAudioSource(text))
    }
}
