package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.sdk.team.BizGroupInfo
import cn.obbenix.nim.sdk.team.TeamRepository
import app.chat.model.ChatEvent
import chat.ChatState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class CatchErrorHandler(
    private val intent: d_2<ChatState, ChatEvent>
) : suspend (FlowCollector<Pair<Boolean, BizGroupInfo?>>, Throwable) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<Pair<Boolean, BizGroupInfo?>>,
        p2: Throwable
    ) {
        // HiddenLoading is sent for every error, but VisaState(false, ...) follows only for
        // ErrorResponse; other throwables end without one.
        intent.b(ChatEvent.HiddenLoading)
        if (p2 is ErrorResponse) {
            val teamInfo = intent.a().teamInfo
            // A null parse result leaves bizGroupInfo null.
            val bizGroupInfo = TeamRepository.parseCustomInfo(teamInfo)?.bizGroupInfo
            intent.b(ChatEvent.VisaState(false, bizGroupInfo))
        }
    }
}
