/*
 * Starts a visa check for the current team chat: it posts a loading event, reads the team's parsed
 * custom info from state, and returns the repository's HTTP response for that team's visa id.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.sdk.team.TeamRepository
import org.orbitmvi.orbit.syntax.Syntax

class FetchVisaRecord(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val model: NimMessageViewModel
) {

    suspend operator fun invoke(): HttpResponse<Any> {
        intent.postSideEffect(ChatEvent.ShowLoading)
        val customInfo = TeamRepository.run { intent.state.teamInfo.parseCustomInfo() }
        // Missing custom info or biz group info throws IllegalArgumentException before any request
        // is made.
        if (customInfo == null || customInfo.bizGroupInfo == null) {
            throw IllegalArgumentException("参数非法")
        }
        // requireNotNull also turns a null visaId into IllegalArgumentException.
        return model.imRepository().checkVisa(
            requireNotNull(customInfo.bizGroupInfo!!.visaId) { "visaId 参数非法" }
        )
    }
}
