/*
 * A terminal collector for the visa pair flow. For each pair it hides the loading indicator, then
 * posts VisaState with the pair's flag and group info, in that order.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.nim.sdk.team.BizGroupInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PairEmitter(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
) : FlowCollector<Pair<Boolean, BizGroupInfo?>> {
    override suspend fun emit(value: Pair<Boolean, BizGroupInfo?>) {
        intent.postSideEffect(ChatEvent.HiddenLoading)
        intent.postSideEffect(ChatEvent.VisaState(value.first, value.second))
    }
}
