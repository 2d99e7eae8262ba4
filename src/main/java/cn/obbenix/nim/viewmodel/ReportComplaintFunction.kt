/*
 * Sends a complaint about the current chat session. It shows loading, resolves the logged-in user,
 * maps the session type to a label and passes a request map to the repository's complaint call,
 * returning its HttpResponse.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.Complaint
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.orbitmvi.orbit.syntax.Syntax

internal class ReportComplaintFunction(
    private val intent: Syntax<ChatState, ChatUiEvent>,
    private val viewModel: ChatSettingViewModel,
    private val complaint: Complaint
) {

    suspend operator fun invoke(): HttpResponse<Any> {
        with(viewModel) {
            intent.postSideEffect(ChatUiEvent.ShowLoading)
            showSessionLoading(viewModel.sessionType())

            // Throws before any request when no user id is available, while loading is already
            // showing.
            val fromId = currentUserId() ?: throw IllegalStateException("need login im")
            // Only P2P maps to PRIVATE; every other session type is sent as GROUP.
            val type = when (sessionType()) {
                SessionTypeEnum.P2P -> "PRIVATE"
                else -> "GROUP"
            }
            return imRepository.imComplaint(
                mapOf(
                    "complaintContent" to complaint.content,
                    "type" to type,
                    "taccId" to taccId(),
                    "fromId" to fromId
                )
            )
        }
    }
}
