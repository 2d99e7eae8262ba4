package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import app.nim.MessageUtils
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 对已创建的 [IMMessage]（可能是重发或新消息）做本地预处理，
 * 然后将消息插入/更新到聊天列表。
 *
 * - [resend] 标记是否为重发流程：true 用于重发，false 用于首次发送。
 */
@Suppress("unused")
internal suspend fun Syntax<ChatRoomState, ChatEvent>.processMessageIntent(
    message: IMMessage,
    resend: Boolean,
    viewModel: NimMessageViewModel
) {

    // 非文本消息先发出 SendMessage 副作用事件
    if (message.msgType != MsgTypeEnum.text) {
        postSideEffect(ChatEvent.SendMessage)
    }

    flow {
        val localExtension: MutableMap<String, Any> =
            message.localExtension ?: mutableMapOf()

        // 文件消息初始化 uploadProgress
        message.attachment?.let { attachment ->
            if (attachment is FileAttachment) {
                localExtension["uploadProgress"] = 1
            }
        }

        // 重发时记录重发时间
        if (resend) {
            localExtension["resendTime"] = message.time
        }

        // 标记为发送中
        message.status = MsgStatusEnum.sending
        message.localExtension = localExtension

        MessageUtils.applyPushInfo(message)

        emit(message)
    }.flowOn(Dispatchers.IO).catch { }.collect { processedMessage ->
        if (resend) {
            viewModel.appendMessages(listOf(processedMessage))
        } else {
            viewModel.insertMessages(listOf(processedMessage), false)
        }
        viewModel.updateMessage(processedMessage)
    }
}
