/*
 * Works out whether a message's org switch succeeds: non-manager clients pass at once, while
 * manager clients read ouId and workspaceId from a robot custom attachment and let the view
 * model's login service provider check the switch.
 */
package cn.obbenix.nim.viewmodel

import im.attachment.RobotCustomAttachment
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import cn.obbenix.services.ClientContext
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.orbitmvi.orbit.syntax.Syntax

class ResolveLoginAction(
    private val message: IMMessage,
    private val viewModel: NimMessageViewModel,
    private val context: Syntax<ChatRoomState, ChatEvent>
) {

    /**
     * Returns 1 for non-manager clients, null without a provider, otherwise checkSwitchOrg's
     * result.
     */
    suspend fun invoke(): Int? {
        val isManager = ClientContext.instance.isManagerClient()
        // Only manager clients go through the login service; others count as success
        if (!isManager) return 1

        val attachment = message.attachment

        // An id is null when the attachment is not a RobotCustomAttachment, or the key is absent
        // or not a String; a String that is not numeric makes toLong throw NumberFormatException.
        val ouId = ((attachment as? RobotCustomAttachment)
            ?.messageExtension
            ?.get("ouId") as? String)
            ?.toLong()
        val workspaceId = ((attachment as? RobotCustomAttachment)
            ?.messageExtension
            ?.get("workspaceId") as? String)
            ?.toLong()

        val provider = viewModel.loginServiceProvider ?: return null
        return provider.checkSwitchOrg(
            ouId,
            workspaceId
        ) {
            // Callback passed to checkSwitchOrg; when invoked, it shows the loading indicator
            // through the Orbit context.
            context.postSideEffect(ChatEvent.ShowLoading)
        }
    }
}
