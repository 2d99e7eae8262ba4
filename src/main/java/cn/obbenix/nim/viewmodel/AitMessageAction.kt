/*
 * Posts a ChatEvent.AitMessage side effect carrying the given message and leaves ChatRoomState
 * unchanged. It runs when the instance is invoked with an Orbit Syntax context.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class AitMessageAction(private val aitMessage: IMMessage) {
    suspend operator fun invoke(context: Syntax<ChatRoomState, ChatEvent>) {
        // No state is updated here.
        context.postSideEffect(
            ChatEvent.AitMessage(aitMessage = aitMessage, )
        )
    }
}
