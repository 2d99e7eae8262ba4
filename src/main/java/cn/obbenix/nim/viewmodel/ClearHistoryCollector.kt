/*
 * Receives the result of the history-clearing flow and, for each emitted value, broadcasts a clear
 * signal on the event bus, then shows a toast through the Orbit intent.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ClearHistoryCollector(
    private val intent: Syntax<ChatState, ChatUiEvent>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        clearHistory(value)
    }

    suspend fun clearHistory(value: Boolean) {
        // The bus payload is always true, and it is posted before the toast.
        LiveEventBus.get<Any>("clearMsgHistory").post(true)
        intent.postSideEffect(ChatUiEvent.Toast("已清空聊天记录"))
    }
}
