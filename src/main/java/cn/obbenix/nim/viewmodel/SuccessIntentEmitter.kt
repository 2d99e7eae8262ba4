package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class SuccessIntentEmitter(
    private val model: NimMessageViewModel,
    private val syntax: d_2<ChatState2, ChatEvent>
) : FlowCollector<Any?> {

    /**
     * The value is ignored. Any emission refreshes the model first, then sends HiddenLoading and
     * the success toast.
     */
    override suspend fun emit(value: Any?) {
        model.refresh()
        syntax.b(ChatEvent.HiddenLoading)
        syntax.b(ChatEvent.Toast2("操作成功"))
    }
}
