/*
 * Posts a NewMessage side effect for each Boolean it collects, tagged with the message count given
 * at construction.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class LastMessageOutCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val messageCount: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        intent.postSideEffect(ChatEvent.NewMessage(messageCount, value))
    }
}
