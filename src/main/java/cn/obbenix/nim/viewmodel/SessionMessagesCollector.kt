package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2
import java.util.LinkedList

class SessionMessagesCollector(
    private val intent: d_2<ChatState2, ChatEvent>,
    private val isInitialLoad: Boolean,
    private val viewModel: NimMessageViewModel
) : FlowCollector<LinkedList<IMMessageImpl>> {

    override suspend fun emit(value: LinkedList<IMMessageImpl>) {
        applyMessages(value)
    }

    suspend fun applyMessages(value: LinkedList<IMMessageImpl>) {
        // An empty list would wipe the message state, so it is ignored.
        if (value.isEmpty()) return
        // The merged list replaces messages as a whole.
        intent.c { reduceWithList(value) }
        // Gets the merged list size, and only on later loads.
        if (!isInitialLoad) viewModel.updateMemberCount(value.size)
    }

    private fun c_2<ChatState2>.reduceWithList(
        value: LinkedList<IMMessageImpl>
    ): ChatState2 = a().copy(messages = value)
}
