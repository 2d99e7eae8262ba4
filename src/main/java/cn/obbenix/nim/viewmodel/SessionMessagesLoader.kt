/*
 * Builds a cold flow that merges incoming NIM messages for the current session into a copy of the
 * state's message list, and invoke pushes that flow's output into a collector.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.session.IMMessageImpl
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

class SessionMessagesLoader(
    private val messages: List<IMMessage>,
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val viewModel: NimMessageViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<LinkedList<IMMessageImpl>>) = collector.emitAll(messagesFlow())

    fun messagesFlow(): Flow<LinkedList<IMMessageImpl>> = flow {
        // Messages from other sessions are dropped, and the rest are cast to IMMessageImpl and
        // deep-cloned before any flags are set.
        val messagesTemp: LinkedList<IMMessageImpl> =
            LinkedList(messages.filter { it.sessionId == viewModel.sessionId }
                .map { (it as IMMessageImpl).deepClone() })
        // With nothing for this session the flow completes without emitting, so the collector
        // never runs.
        if (messagesTemp.isEmpty()) {
            return@flow
        }

        // State is read at collection time; for example, state A,B plus incoming B,C emits A,B,C,
        // keeping the state's B.
        val messagesAll: LinkedList<IMMessageImpl> =
            LinkedList(intent.state.messages.map { it.deepClone() })
        messagesTemp.filter { it.sessionId == viewModel.sessionId }
            .forEach {
                // Flag messages the peer has already read
                if (it.isRemoteRead) {
                    val extension = it.localExtension ?: linkedMapOf()
                    extension["isRead"] = true
                    it.localExtension = extension
                }
                // Append only messages not yet present in the state
                val find = messagesAll.find { item -> item.uuid == it.uuid }
                if (find == null) {
                    messagesAll.addLast(it)
                }
            }
        emit(messagesAll)
    }
}
