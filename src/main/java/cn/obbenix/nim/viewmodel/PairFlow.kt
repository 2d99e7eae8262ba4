/*
 * Adapts a source flow of arbitrary values into a flow of visa pairs, where PairMappingCollector
 * maps each source item to a pair.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.nim.sdk.team.BizGroupInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PairFlow(
    private val source: Flow<Any?>,
    private val intent: Syntax<ChatRoomState, ChatEvent>,
) : Flow<Pair<Boolean, BizGroupInfo?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, BizGroupInfo?>>) {
        // Each collect call collects the source again, with a new mapping collector wrapping this
        // caller.
        source.collect(PairMappingCollector(collector, intent))
    }
}
