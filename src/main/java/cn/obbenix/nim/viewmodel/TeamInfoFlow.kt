/*
 * Wraps a flow of teams that may be null so that each value goes through TeamInfoMapper before it
 * reaches the caller's collector.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class TeamInfoFlow(
    private val upstream: Flow<Team?>,
    private val syntaxContext: Syntax<ChatRoomState, ChatEvent>,
) : Flow<Team?> {

    override suspend fun collect(collector: FlowCollector<Team?>) {
        // Upstream starts only when this flow is collected, and each value is forwarded only after
        // the mapper has finished with it.
        upstream.collect(TeamInfoMapper(collector, syntaxContext))
    }
}
