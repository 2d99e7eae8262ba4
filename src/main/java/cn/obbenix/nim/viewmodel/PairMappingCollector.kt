/*
 * Maps every upstream value, whatever its content, to Pair(true, group info) and forwards it
 * downstream.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.nim.sdk.team.BizGroupInfo
import cn.obbenix.nim.sdk.team.TeamRepository
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PairMappingCollector(
    private val collector: FlowCollector<Pair<Boolean, BizGroupInfo?>>,
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // State is read at each emission, so the group info reflects the team when the value
        // arrives, not when the flow was built.
        val teamInfo = intent.state.teamInfo
        // If parsing yields null, the emitted pair is Pair(true, null).
        val bizGroupInfo = TeamRepository.run { teamInfo.parseCustomInfo() }?.bizGroupInfo
        collector.emit(Pair(true, bizGroupInfo))
    }
}
