/*
 * Posts a SupportChat side effect for each pair, taking initialized from the first value (team
 * membership in TeamStatusFlow) and isRobot from the second.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class TeamStatusCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        intent.postSideEffect(ChatEvent.SupportChat(initialized = value.first, isRobot = value.second))
    }
}
