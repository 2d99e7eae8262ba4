/*
 * Posts a ReplyMessage side effect for the chosen message, flagged with whether its sender is the
 * view model's current account. ChatRoomState stays unchanged.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class ReplyMessageAction(private val replyMessage: IMMessage, private val model: NimMessageViewModel) {
    suspend operator fun invoke(context: Syntax<ChatRoomState, ChatEvent>) {
        val isOwner = replyMessage.fromAccount == model.currentAccount
        context.postSideEffect(
            ChatEvent.ReplyMessage(replyMessage = replyMessage, isOwner)
        )
    }
}
