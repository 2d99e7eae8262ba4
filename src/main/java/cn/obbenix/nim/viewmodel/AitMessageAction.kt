package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import org.orbitmvi.orbit.syntax.Syntax

class AitMessageAction(private val aitMessage: IMMessage) {
    suspend operator fun invoke(context: Syntax<ChatState2, ChatEvent>) {
        // No state is updated here.
        context.postSideEffect(
            ChatEvent.AitMessage(aitMessage = aitMessage, )
        )
    }
}
