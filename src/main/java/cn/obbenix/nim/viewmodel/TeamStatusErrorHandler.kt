/*
 * Posts a fixed SupportChat with initialized false and isRobot true for any error, ignoring the
 * error itself.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class TeamStatusErrorHandler(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) {
    suspend fun handle(error: Throwable) {
        intent.postSideEffect(ChatEvent.SupportChat(initialized = false, isRobot = true))
    }
}
