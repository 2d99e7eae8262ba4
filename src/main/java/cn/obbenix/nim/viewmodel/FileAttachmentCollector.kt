/*
 * Turns each file attachment that a flow emits into a DownloadFile side effect on the Orbit
 * container.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import kotlinx.coroutines.flow.FlowCollector
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class FileAttachmentCollector<T>(
    val context: Syntax<ChatRoomState, ChatEvent>
) : FlowCollector<FileAttachment?> {
    override suspend fun emit(attachment: FileAttachment?) {
        // Null attachments are posted too, so DownloadFile receivers must accept null.
        context.postSideEffect(ChatEvent.DownloadFile(attachment))
    }
}
