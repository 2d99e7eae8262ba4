package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import chat.ChatState
import cn.obbenix.nim.sdk.team.BizGroupInfo
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class PairEmitter(
    private val intent: d_2<ChatState, ChatEvent>,
) : FlowCollector<Pair<Boolean, BizGroupInfo?>> {
    override suspend fun emit(value: Pair<Boolean, BizGroupInfo?>) {
        intent.b(ChatEvent.HiddenLoading)
        // Loading is hidden before the pair is forwarded, with first as the flag and second
        // possibly null.
        intent.b(ChatEvent.VisaState(value.first, value.second))
    }
}
