/*
 * Handles a failed complaint report. It always hides the loading indicator first, then shows a
 * toast only when the throwable is an ErrorResponse, using its message or an empty string.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportComplaintErrorHandler(
    private val intent: Syntax<ChatState, ChatUiEvent>
) {
    suspend operator fun invoke(it: Throwable) {
        intent.postSideEffect(ChatUiEvent.HiddenLoading)
        when (it) {
            is IllegalArgumentException -> {

            }

            is IllegalStateException -> {

            }
        }
        if (it is ErrorResponse) {
            intent.postSideEffect(ChatUiEvent.Toast(it.message ?: ""))
        }
    }

}
