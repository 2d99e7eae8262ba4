/*
 * Receives merged message lists and writes them into the chat room state, replacing the messages
 * field as a whole.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

class SessionMessagesCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val isInitialLoad: Boolean,
    private val viewModel: NimMessageViewModel
) : FlowCollector<LinkedList<IMMessageImpl>> {

    override suspend fun emit(value: LinkedList<IMMessageImpl>) {
        applyMessages(value)
    }

    suspend fun applyMessages(value: LinkedList<IMMessageImpl>) {
        // An empty list leaves state untouched and also skips the member-count update.
        if (value.isEmpty()) return
        intent.reduce { reduceWithList(value) }
        // Only on later loads is the size of the applied list passed to updateMemberCount; the
        // initial load reports nothing.
        if (!isInitialLoad) viewModel.updateMemberCount(value.size)
    }

    private fun IntentContext<ChatRoomState>.reduceWithList(
        value: LinkedList<IMMessageImpl>
    ): ChatRoomState = state.copy(messages = value)
}
