/*
 * Registers the view model's message observers with the shared repository each time a Boolean
 * arrives. It also adds a receipt observer that depends on the session type.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

private class SessionStateCollector(private val model: NimMessageViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        syncSessionState(value)
    }

     fun syncSessionState(value: Boolean) {
        NimMessageRepository.instance.apply {
            registerReceiveObserver(model.receiveObserver)
            registerRevokeObserver(model.revokeObserver)
            registerMsgStatusObserver(model.msgStatusObserver)
            registerAttachmentProgressObserver(model.attachmentProgressObserver)
            // Team and super-team sessions get team receipts, and P2P sessions get per-message
            // receipts. Any other type registers no receipt observer.
            when (model.getSessionType()) {
                SessionTypeEnum.SUPER_TEAM, SessionTypeEnum.Team ->
                    registerTeamReceiptObserver(model.teamReceiptObserver)
                SessionTypeEnum.P2P ->
                    registerMessageReceiptObserver(model.messageReceiptObserver)

                else -> {}
            }
        }
    }
}
