/*
 * Turns each emitted string into a play-audio side effect, so an audio URL or path flow can be
 * collected straight into the view.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TextIntentEmitter(private val syntax: Syntax<ChatRoomState, ChatEvent>): FlowCollector<String> {
    override suspend fun emit(value: String) {
        sendText(value)
    }

    suspend fun sendText(text: String) {
        syntax.postSideEffect(ChatEvent.PlayAudioSource(text))
    }
}
