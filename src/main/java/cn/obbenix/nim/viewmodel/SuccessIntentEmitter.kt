/*
 * Handles any successful result by refreshing the view model, then hides the loading indicator and
 * shows an "operation succeeded" toast.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SuccessIntentEmitter(
    private val model: NimMessageViewModel,
    private val syntax: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        model.refresh()
        syntax.postSideEffect(ChatEvent.HiddenLoading)
        syntax.postSideEffect(ChatEvent.Toast("操作成功"))
    }
}
