package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import app.chat.model.ChatEvent
import app.chat.model.ChatState2
import org.orbitmvi.orbit.syntax.d_2

class ForwardMessageCollector(
    private val intent: d_2<ChatState2, ChatEvent>,
    private val forwardMessage: IMMessage
) : FlowCollector<List<RecentContact>> {

    override suspend fun emit(value: List<RecentContact>) {
        // The list sent with the event is also stored in state, so later forwards reuse it instead
        // of querying again.
        intent.b(ChatEvent.ForwardMessage(forwardMessage, value))
        intent.c {
            a().copy(
                recentContacts = value
            )
        }
    }
}
