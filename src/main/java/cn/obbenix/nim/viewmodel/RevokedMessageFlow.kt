/*
 * Builds a flow that emits once for a revoked message. It marks the message in its local extension
 * and saves it through NimMessageRepository. It then finds the chat messages in state that quote
 * it as a reply, clones each with a fresh key, and emits the clones followed by the saved message.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.session.IMMessageImpl
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class RevokedMessageFlow(
    private val revokeMsgNotification: RevokeMsgNotification,
    private val model: NimMessageViewModel,
    private val intent: Syntax<ChatRoomState, ChatEvent>
) {

    fun flow(): Flow<List<IMMessageImpl>> = flow {
        val message = revokeMsgNotification.message

        // 添加本地扩展字段
        val localExtension = message.localExtension ?: mutableMapOf()
        // revokeTime is recorded only when the sender matches the current user's IM account.
        if (message.fromAccount == model.userManagerService?.imAccountBean?.imAccount) {
            // 消息是自己发送的
            localExtension["revokeTime"] = System.currentTimeMillis()
        }
        // resendTime keeps the original send time of the message.
        localExtension["resendTime"] = message.time
        localExtension["revoke"] = true
        message.localExtension = localExtension


        val revokeMessage = NimMessageRepository.saveMessageIfAbsent(message)
        // 引用了被撤回消息的回复消息，复制后刷新 key
        val revokedMessages = intent.state.messages
            .filter {
                // A message qualifies only if its remote extension holds a yxReplyMsg map whose
                // idClient string equals the revoked uuid; any missing or mistyped level excludes
                // it.
                val remoteExtension = it.remoteExtension ?: return@filter false
                val quoteData = remoteExtension["yxReplyMsg"] as? Map<*, *>
                    ?: return@filter false
                val idClient = quoteData["idClient"] as? String ?: return@filter false
                idClient == message.uuid
            }
            .map {
                // Edits go to deep clones, so messages in state are not modified; each clone gets
                // the current time as its key.
                it.deepClone().apply {
                    val ext = this.localExtension ?: mutableMapOf()
                    ext["key"] = System.currentTimeMillis()
                    this.localExtension = ext
                }
            }
            .toMutableList()
            .apply {
                // The cast assumes saveMessageIfAbsent returns an IMMessageImpl; the revoked
                // message goes last in the list.
                add(revokeMessage as IMMessageImpl)
            }
        emit(revokedMessages)
    }
}
