package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import org.orbitmvi.orbit.syntax.d_2

class TeamStatusErrorHandler(
    private val intent: d_2<ChatState2, ChatEvent>
) {
    suspend fun handle(error: Throwable) {
        // Every failure reports an uninitialized robot chat, whatever the error.
        intent.b(ChatEvent.SupportChat(initialized = false, isRobot = true))
    }
}
