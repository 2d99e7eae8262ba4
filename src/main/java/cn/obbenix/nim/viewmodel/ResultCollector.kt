/*
 * Turns an integer result into UI effects: it always hides loading first, then runs onSuccess only
 * for exactly 1, and posts a fixed retry toast for any other value.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ResultCollector(
    private val context: Syntax<ChatRoomState, ChatEvent>,
    private val onSuccess: () -> Unit
) : FlowCollector<Int?> {

   private suspend fun onResult(value: Int?) {
        context.postSideEffect(ChatEvent.HiddenLoading)
        // 1 means success
        if (value == 1) {
            onSuccess()
        } else {
            // Null also takes this branch, so a missing provider or any code other than 1 gives
            // the same toast.
            context.postSideEffect(ChatEvent.Toast("系统繁忙，请稍后重试"))
        }
    }

    override suspend fun emit(value: Int?) {
        onResult(value)
    }
}
