/*
 * Turns a failed visa tips load into a VisaTipsInfo side effect carrying null, whatever the
 * throwable, so the screen still receives a result.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.nim.pojo.VisaTipsBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class VisaTipsErrorHandler(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) {

    suspend fun handle(collector: FlowCollector<VisaTipsBean>, throwable: Throwable) {
        intent.postSideEffect(ChatEvent.VisaTipsInfo(null))
    }
}
