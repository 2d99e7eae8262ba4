/*
 * Reacts to a failure by hiding the loading indicator, then shows a toast with the message when
 * the throwable is an ErrorResponse.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

private class ErrorToastHandler(private val syntax: Syntax<ChatRoomState, ChatEvent>) {

    suspend fun handle(throwable: Throwable) {
        syntax.postSideEffect(ChatEvent.HiddenLoading)
        val error = throwable as? ErrorResponse
        if (error != null) {
            // A null message produces an empty toast.
            syntax.postSideEffect(ChatEvent.Toast(error.message ?: ""))
        }
    }
}
