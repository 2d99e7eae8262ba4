/*
 * Turns a failed team load into a TeamCustomBean side effect that carries no bean.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 仅仅为错误兜底
 */
internal class TeamLoadErrorHandler(
    private val syntaxContext: Syntax<ChatRoomState, ChatEvent>
) {

    suspend operator fun invoke(collector: FlowCollector<Team?>, error: Throwable) {
        // No team is emitted here, so collectors get the empty side effect but no value.
        syntaxContext.postSideEffect(ChatEvent.TeamCustomBean(null))
    }

}
