package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import cn.obbenix.nim.pojo.VisaTipsBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class VisaTipsErrorHandler(
    private val intent: Syntax<ChatState2, ChatEvent>
) {

    /**
     * Every failure sends a null VisaTipsInfo. The throwable and collector are ignored.
     */
    suspend fun handle(collector: FlowCollector<VisaTipsBean>, throwable: Throwable) {
        intent.postSideEffect(ChatEvent.VisaTipsInfo(null))
    }
}
