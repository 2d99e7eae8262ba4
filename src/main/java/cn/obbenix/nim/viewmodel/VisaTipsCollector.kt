/*
 * Forwards each collected VisaTipsBean to the UI as a VisaTipsInfo side effect through the Orbit
 * intent; state is not changed, and emit simply delegates to emitVisaTips.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.nim.pojo.VisaTipsBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class VisaTipsCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<VisaTipsBean> {

    override suspend fun emit(value: VisaTipsBean) {
        emitVisaTips(value)
    }

    suspend fun emitVisaTips(value: VisaTipsBean) {
        intent.postSideEffect(ChatEvent.VisaTipsInfo(value))
    }
}
