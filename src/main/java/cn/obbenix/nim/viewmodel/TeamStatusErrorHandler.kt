package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import org.orbitmvi.orbit.syntax.Syntax

class TeamStatusErrorHandler(
    private val intent: Syntax<ChatState2, ChatEvent>
) {
    suspend fun handle(error: Throwable) {
        // Every failure reports an uninitialized robot chat, whatever the error.
        intent.postSideEffect(ChatEvent.SupportChat(initialized = false, isRobot = true))
    }
}
