/*
 * Flow collector that turns each team check result into an AddKickTeamFooter side effect on the
 * chat room, posting one event per emitted value.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class TeamCheckEmitter(private val syntax: Syntax<ChatRoomState, ChatEvent>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        emitTeamCheck(value)
    }

    private suspend fun emitTeamCheck(result: Boolean) {
        syntax.postSideEffect(ChatEvent.AddKickTeamFooter(result))
    }
}
