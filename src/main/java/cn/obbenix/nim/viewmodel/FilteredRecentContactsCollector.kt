/*
 * On each Boolean from upstream, whose value is ignored, rebuilds the contact list. It copies the
 * current state's contacts and drops the stick-top ones. It then prepends the stick-top sessions
 * found in the repository's latest query and emits the result to the downstream collector.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import app.nim.MessageUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

class FilteredRecentContactsCollector(
    private val collect: FlowCollector<LinkedList<RecentContact>>,
    private val intent: Syntax<ContactListState, ContactEffect>,
    private val viewModel: RecentContactViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        // Contacts that copyRecentContact returns null for are dropped, and removeAll then edits
        // this new list rather than the state's.
        val update = LinkedList(intent.state.contacts.mapNotNull {
            MessageUtils.copyRecentContact(it)
        })
        val predicate: (RecentContact) -> Boolean = ContactIdFilter
        // The stale stick-top entries are stripped here so those re-added from the query below do
        // not appear twice.
        update.removeAll(predicate)
        val dataList = NimMessageRepository.instance.queryMessageListFromLast(
            direction = null,
            limit = viewModel.pages
        )
        // stick-top sessions of the current session type go to the front
        dataList?.mapNotNull {
            MessageUtils.copyRecentContact(it)
        }?.filter {
            // Each match is added with addFirst, which reverses their order: query results [A, B]
            // become [B, A, ...]. A null dataList adds nothing.
            it.run {
                NimMessageRepository.instance.isStickTopSession(contactId, sessionType)
                        && (sessionType == viewModel.sessionType || viewModel.sessionType == SessionTypeEnum.None)
            }
        }?.forEach(update::addFirst)
        collect.emit(update)
    }

}
