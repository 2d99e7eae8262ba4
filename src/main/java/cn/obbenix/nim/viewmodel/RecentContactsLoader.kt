/*
 * Emits the recent contacts, reusing the list cached in state when one exists and otherwise
 * querying up to 30 from the repository.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax
import im.message.NimMessageRepository
import app.nim.copyRecentContact

class RecentContactsLoader(
    private val intent: Syntax<ChatRoomState, ChatEvent>,
) {
    suspend operator fun invoke(collector: FlowCollector<List<RecentContact>>) {
        val state = intent.state
        // the anchor is left at its default value
        val recentContacts = state.recentContacts ?: NimMessageRepository
                .queryRecentContacts(limit = 30)?.mapNotNull { it.copyRecentContact() }.orEmpty()
        collector.emit(recentContacts)
    }
}
