/*
 * Handles a message being revoked. It saves a flagged copy of the revoked message and re-keys
 * copies of state messages that quote the source. It emits those copies, plus the saved message,
 * as one list downstream.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RevokeMessageCollector(
    private val collector: FlowCollector<List<IMMessageImpl>>, // 发射最新的消息列表
    private val intent: Syntax<ChatRoomState, ChatEvent>, // 用来读取state
    private val sourceMessage: IMMessage,
): FlowCollector<IMMessage> {
    /**
     * @param value 从协程中传递到这里
     */
    override suspend fun emit(value: IMMessage) {
        // 传递到这里的是正在撤回的消息
        val targetMessage = (value as IMMessageImpl).deepClone().apply {
            // A null localExtension is replaced with a new map so the revoke flags are always
            // written; resendTime keeps the message's own time.
            localExtension = (localExtension ?: mutableMapOf()).apply {
                this["revoke"] = true
                this["revokeTime"] = System.currentTimeMillis()
                this["resendTime"] = time
            }
        }
        // The repository's returned message is the one emitted, and it must be an IMMessageImpl
        // for the later cast.
        val message = NimMessageRepository.saveMessageIfAbsent(targetMessage)
        // A message counts as quoting only if remoteExtension has a yxReplyMsg map whose idClient
        // string equals sourceMessage.uuid; missing or mistyped values exclude it.
        val quoteMessages = intent.state.messages.filter {
            val map = it.remoteExtension ?: return@filter false
            val yxReplyMsg = map["yxReplyMsg"]
            if (yxReplyMsg !is Map<*, *>) {
                return@filter false
            } else {
                val idClient = yxReplyMsg["idClient"] as? String ?: return@filter false
                return@filter idClient == sourceMessage.uuid
            }
        }.map {
            it.deepClone().apply {
                this.localExtension = (this.localExtension ?: mutableMapOf()).apply {
                    // Each quoting clone gets the current time under key, so it differs from the
                    // copy held in state.
                    this["key"] = System.currentTimeMillis()
                }
            }
        }
        // Quoting copies come first and the revoked message last; with no quoting messages the
        // list holds only the revoked message.
        val newList = quoteMessages.toMutableList().apply {
            add(message as IMMessageImpl)
        }
        collector.emit(newList)
    }
}
