package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import cn.obbenix.nim.pojo.VisaTipsBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class VisaTipsErrorHandler(
    private val intent: d_2<ChatState2, ChatEvent>
) {

    /**
     * Every failure sends a null VisaTipsInfo. The throwable and collector are ignored.
     */
    suspend fun handle(collector: FlowCollector<VisaTipsBean>, throwable: Throwable) {
        intent.b(ChatEvent.VisaTipsInfo(null))
    }
}
