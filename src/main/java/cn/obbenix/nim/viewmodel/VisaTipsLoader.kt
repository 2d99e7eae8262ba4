/*
 * Assembles visa tips query parameters from the current team's custom info and the session, then
 * fetches them through the IM repository; missing required data aborts with
 * IllegalArgumentException.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.pojo.VisaTipsBean
import cn.obbenix.nim.pojo.VisaTipsParams
import cn.obbenix.nim.sdk.team.TeamRepository
import org.orbitmvi.orbit.syntax.Syntax

class VisaTipsLoader(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val viewModel: NimMessageViewModel
) {

    suspend fun load(): HttpResponse<VisaTipsBean> {
        // A null custom-info result or absent bizGroupInfo throws before any request is made.
        val info = with(TeamRepository) { intent.state.teamInfo.parseCustomInfo() }
            ?.bizGroupInfo ?: throw IllegalArgumentException("参数非法")
        val visaId = info.visaId ?: throw IllegalArgumentException("visaId 参数非法")
        // Fall back to the project's workspace when the group carries none
        val workspaceId = info.initiatorWorkspaceId
            ?: viewModel.projectManagerService()?.workspaceId
            ?: throw IllegalArgumentException("workspaceId 参数非法")
        // Without team info the member count is sent as 0.
        val memberCount = intent.state.teamInfo?.memberCount ?: 0
        val isCreator = intent.state.teamInfo?.creator == viewModel.currentAccountId()
        // The session id must parse as a Long, otherwise toLong throws NumberFormatException
        // before querying.
        return viewModel.imRepository().queryVisaTips(
            VisaTipsParams(
                visaId,
                viewModel.sessionId.toLong(),
                isCreator,
                memberCount,
                workspaceId,
            )
        )
    }
}
