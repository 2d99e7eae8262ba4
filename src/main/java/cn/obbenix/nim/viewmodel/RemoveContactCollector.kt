/*
 * Removes one contact. The view model detaches it first, then a copy of the state's contacts
 * without it is emitted downstream.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import app.nim.MessageUtils
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

class RemoveContactCollector(
    private val viewModel: RecentContactViewModel,
    private val contact: RecentContact,
    private val intent: Syntax<ContactListState, ContactEffect>
) {
    suspend operator fun invoke(collect: FlowCollector<LinkedList<RecentContact>>) {
        //go删除
        viewModel.detachContact(contact)
        // Copying first means removeAll leaves intent.state.contacts untouched.
        val update = LinkedList(intent.state.contacts.mapNotNull {
            MessageUtils.copyRecentContact(it)
        })
        val predicate: (RecentContact) -> Boolean = { it ->
            isSameContact(contact, it)
        }
        update.removeAll(predicate)
        collect.emit(update)
    }

    /**
     * Only contactId is compared, so entries sharing the id under a different session type are
     * removed as well.
     */
    private fun isSameContact(a: RecentContact, b: RecentContact): Boolean {
        return b.contactId == a.contactId
    }
}
