/*
 * Emits exactly one value per message: the message's attachment when it is a FileAttachment, and
 * null for any other attachment type or none.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<FileAttachment?>.fileAttachmentFlow(imMessage: IMMessage) {
    val attachment = when (val attachment = imMessage.attachment) {
        is FileAttachment -> {
            attachment
        }
        else -> null
    }
    emit(attachment)
}
