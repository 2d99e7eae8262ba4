/*
 * Prepares a batch of messages. It posts SendMessage when any message is non-text, then seeds the
 * upload progress and push info. It appends deep clones to the view model and dispatches the
 * originals.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax
import app.nim.applyPushInfo
import java.util.LinkedList

suspend fun Syntax<ChatRoomState, ChatEvent>.sendMessagesAction2(
    messages: Array<IMMessage>,
    model: NimMessageViewModel
) {
    // 含有非文本消息时先发出 SendMessage 事件
    val hasFile = messages.any { it.msgType != MsgTypeEnum.text }
    if (hasFile) {
        this.postSideEffect(ChatEvent.SendMessage)
    }

    // 插入消息
    flow {
        // Each message is changed in place, so the clones and the originals passed to
        // dispatchMessages both carry the progress and push info.
        messages.forEach { message ->
            val localExtension = message.localExtension ?: mutableMapOf()
            // 给带文件附件的消息定义一个初始上传进度
            if (message.attachment is FileAttachment) {
                // Only FileAttachment messages start at progress 0, and any existing value is
                // overwritten.
                localExtension["uploadProgress"] = 0
            }
            message.localExtension = localExtension
            message.applyPushInfo()
        }
        // 深拷贝消息
        val list = messages.map { (it as IMMessageImpl).deepClone() }
        emit(LinkedList(list))
    }
        .catch {
            // 异常被忽略
        }
        .collect { messageList ->
            model.appendMessages(messageList)
            model.dispatchMessages(*messages)
        }
}
