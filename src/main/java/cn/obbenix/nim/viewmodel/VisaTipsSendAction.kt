/*
 * Sends a visa-tips operation for the current team chat. It shows loading, takes the visa and
 * workspace ids from the team's custom info, and returns the server response.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.pojo.VisaButtonType
import cn.obbenix.nim.pojo.VisaTipsOperatParams
import cn.obbenix.nim.sdk.team.TeamRepository
import org.orbitmvi.orbit.syntax.Syntax

private class VisaTipsSendAction(
    private val model: NimMessageViewModel,
    private val syntax: Syntax<ChatRoomState, ChatEvent>,
    private val type: VisaButtonType
) {
    suspend fun send(): HttpResponse<Any> {
        syntax.postSideEffect(ChatEvent.ShowLoading)
        val teamInfo = syntax.state.teamInfo
        // Missing custom info, group info or visa id each abort with IllegalArgumentException,
        // after loading has already been shown.
        val customInfo = TeamRepository.run { teamInfo.parseCustomInfo() }
            ?: throw IllegalArgumentException("参数非法")
        val groupModel = customInfo.bizGroupInfo ?: throw IllegalArgumentException("参数非法")
        val visaId = groupModel.visaId
            ?: throw IllegalArgumentException("visaId 参数非法")
        // The initiator's workspace wins, and the project manager service's workspace is used only
        // when that is null.
        val workspaceId = groupModel.initiatorWorkspaceId ?: model.projectManagerService()?.workspaceId
        ?: throw IllegalArgumentException("workspaceId 参数非法")
        val params = VisaTipsOperatParams(
            visaId,
            model.sessionId.toLong(),
            type,
            workspaceId
        )
        return model.imRepository().operateVisaTips(params)
    }
}
