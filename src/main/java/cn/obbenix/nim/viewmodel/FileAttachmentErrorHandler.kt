/*
 * Declares a private error hook on file-attachment flow collectors that receives the thrown
 * exception.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<FileAttachment?>.fileAttachmentErrorHandler(e: Throwable) {
}
