/*
 * Emits one list of outgoing messages covered by the session's read receipt, cloned and flagged
 * isRead in localExtension.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.session.IMMessageImpl
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class ReadReceiptFlow(
    private val list: List<MessageReceipt>,
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val model: NimMessageViewModel
) {
    fun flow(): Flow<List<IMMessageImpl>> = flow {
        // Only the first receipt for this session counts; none means the flow ends without
        // emitting.
        val receipt = list.firstOrNull {
            it.sessionId == model.sessionId
        } ?: return@flow
        // 跳过已经标记为已读的消息
        val toMark = intent.state.messages.filter {
            // A receipt at time 500 takes outgoing messages at 480 and 500 but not 501.
            it.direct == MsgDirectionEnum.Out && it.time <= receipt.time
        }.filter { it.localExtension?.containsKey("isRead") != true }
        val updated = toMark.map { message -> message.deepClone() }
        updated.forEach { message ->
            val ext = message.localExtension ?: LinkedHashMap()
            ext["isRead"] = true
            message.localExtension = ext
        }
        emit(updated)
    }
}
