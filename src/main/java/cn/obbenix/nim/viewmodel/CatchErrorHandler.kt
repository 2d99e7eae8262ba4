/*
 * Acts as a catch action for the visa pair flow. Every error first hides the loading indicator.
 * Only ErrorResponse errors then post a false visa state with the group info parsed from the
 * current team.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.sdk.team.BizGroupInfo
import cn.obbenix.nim.sdk.team.TeamRepository
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CatchErrorHandler(
    private val intent: Syntax<ChatRoomState, ChatEvent>
) : suspend (FlowCollector<Pair<Boolean, BizGroupInfo?>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Pair<Boolean, BizGroupInfo?>>,
        error: Throwable
    ) {
        intent.postSideEffect(ChatEvent.HiddenLoading)
        // Other error types stop after hiding the loading indicator and are not rethrown, so the
        // flow ends without a VisaState event.
        if (error is ErrorResponse) {
            val teamInfo = intent.state.teamInfo
            val bizGroupInfo = TeamRepository.run { teamInfo.parseCustomInfo() }?.bizGroupInfo
            intent.postSideEffect(ChatEvent.VisaState(false, bizGroupInfo))
        }
    }
}
