package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.d_2

internal class ReportComplaintErrorHandler(
    private val intent: d_2<ChatState, ChatUiEvent>
) {
    suspend operator fun invoke(it: Throwable) {
        // Loading is hidden for every failure, before any toast.
        intent.b(ChatUiEvent.HiddenLoading)
        when (it) {
            is IllegalArgumentException -> {

            }

            is IllegalStateException -> {

            }
        }
        // Only ErrorResponse shows a toast. A null message gives empty text.
        if (it is ErrorResponse) {
            intent.b(ChatUiEvent.Toast2(it.message ?: ""))
        }
    }

}
