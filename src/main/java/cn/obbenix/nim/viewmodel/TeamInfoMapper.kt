/*
 * Passes each team value through unchanged, but first posts its parsed custom info and an
 * ownership flag as a TeamCustomBean side effect.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.nim.sdk.team.TeamRepository
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TeamInfoMapper(
    private val collector: FlowCollector<Team?>,
    private val syntaxContext: Syntax<ChatRoomState, ChatEvent>,
) :
    FlowCollector<Team?> {

    override suspend fun emit(value: Team?) {
        val customBean = TeamRepository.run { value.parseCustomInfo() }
        // A null team is treated as not mine.
        val isMyTeam = value?.isMyTeam ?: false
        // The side effect is posted before the emit, so it comes before downstream handling of the
        // same team.
        syntaxContext.postSideEffect(ChatEvent.TeamCustomBean(customBean, isMyTeam))
        collector.emit(value)
    }

}
