/*
 * Turns a load failure into side effects in fixed order: LoadCompleted always, HiddenLoading only
 * when showLoading is set, then a toast only for ErrorResponse; the exception is not rethrown.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class LoadErrorHandler(
    private val intent: Syntax<ChatState, ChatUiEvent>,
    private val showLoading: Boolean
) {
    suspend fun handle(e: Throwable) {
        intent.postSideEffect(ChatUiEvent.LoadCompleted)
        if(showLoading) {
            intent.postSideEffect(ChatUiEvent.HiddenLoading)
        }
        if(e is ErrorResponse) {
            intent.postSideEffect(ChatUiEvent.Toast(e.message.orEmpty()))
        }
    }
}
