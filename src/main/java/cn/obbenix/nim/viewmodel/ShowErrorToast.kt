/*
 * Catch handler that hides loading for any error and shows a toast only for ErrorResponse.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import app.ext.showAppToast
import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ShowErrorToast(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        intent.postSideEffect(ChatEvent.HiddenLoading)
        if (e is ErrorResponse) {
            // A null message still shows a toast, with empty text.
            showAppToast(e.message ?: "")
        }
    }
}
