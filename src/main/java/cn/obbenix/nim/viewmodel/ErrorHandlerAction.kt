package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

class ErrorHandlerAction(
    private val context: Syntax<ChatState2, ChatEvent>
) {

    suspend fun invoke(e: Throwable) {
        // Loading is hidden for any error. Only an ErrorResponse with a non-null message adds a
        // toast.
        context.postSideEffect(ChatEvent.HiddenLoading)
        if (e is ErrorResponse) {
            e.message?.let {
                context.postSideEffect(ChatEvent.Toast(it))
            }
        }
    }
}
