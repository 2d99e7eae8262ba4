/*
 * Looks in the current chat state for the message matching an attachment progress update and emits
 * it, or null when none matches. A message matches when its uuid equals the progress uuid and its
 * attachment is not yet transferred.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class AttachmentProgressLambda(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val progress: AttachmentProgress
) {
    suspend operator fun invoke(collector: FlowCollector<IMMessageImpl?>) {
        val state = intent.state
        // lastOrNull searches from the end, so if several messages match, the newest one is
        // emitted; the cast requires every item to be an IMMessageImpl.
        val message = state.messages.lastOrNull { item ->
            val msg = item as IMMessageImpl
            msg.uuid == progress.uuid && msg.attachStatus != AttachStatusEnum.transferred
        } as IMMessageImpl?
        collector.emit(message)
    }
}
