/*
 * Handles a failure inside the chat room's Orbit context: it always hides the loading indicator
 * first, then shows a toast for ErrorResponse errors.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class ErrorHandlerAction(
    private val context: Syntax<ChatRoomState, ChatEvent>
) {

    suspend fun invoke(e: Throwable) {
        context.postSideEffect(ChatEvent.HiddenLoading)
        if (e is ErrorResponse) {
            // Other throwables, and ErrorResponse instances without a message, end after hiding
            // the loading indicator.
            e.message?.let {
                context.postSideEffect(ChatEvent.Toast(it))
            }
        }
    }
}
