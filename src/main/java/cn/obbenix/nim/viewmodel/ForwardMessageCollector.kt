/*
 * Receives the recent contact list for a forward action. It posts a side effect carrying the
 * message to forward and the contacts, then stores the list in state.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class ForwardMessageCollector(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
    private val forwardMessage: IMMessage
) : FlowCollector<List<RecentContact>> {

    override suspend fun emit(value: List<RecentContact>) {
        intent.postSideEffect(ChatEvent.ForwardMessage(forwardMessage, value))
        // Storing the list in state lets RecentContactsLoader reuse it on a later forward and skip
        // the repository query.
        intent.reduce {
            state.copy(
                recentContacts = value
            )
        }
    }
}
