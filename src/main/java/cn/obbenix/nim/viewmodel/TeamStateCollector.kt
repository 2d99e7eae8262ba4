/*
 * Writes each team value it receives, null included, into ChatRoomState.teamInfo through an Orbit
 * reduce.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 更新团队的至状态中
 */
internal class TeamStateCollector(
    private val syntaxContext: Syntax<ChatRoomState, ChatEvent>,
) : FlowCollector<Team?> {

    override suspend fun emit(value: Team?) {
        updateTeam(value)
    }

    private suspend fun updateTeam(team: Team?) {
        // reduce applies the copy to the current state, so only teamInfo changes and all other
        // fields are kept.
        syntaxContext.reduce { withTeam(team, this) }
    }

    companion object {
        /**
         * Returns a copy with teamInfo replaced; the reducer's state object itself is not
         * modified.
         */
        fun withTeam(team: Team?, reducer: IntentContext<ChatRoomState>): ChatRoomState {
            return reducer.state.copy(teamInfo = team)
        }
    }

}
