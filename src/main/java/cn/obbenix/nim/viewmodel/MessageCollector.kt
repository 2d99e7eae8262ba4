/*
 * Forwards each collected IMMessage through the Orbit intent as a ReEditMessage side effect
 * without touching state; emit and emitMessage do the same thing.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class MessageCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<IMMessage> {

    override suspend fun emit(value: IMMessage) {
        emitMessage(value)
    }

    suspend fun emitMessage(value: IMMessage) {
        intent.postSideEffect(ChatEvent.ReEditMessage(value))
    }
}
