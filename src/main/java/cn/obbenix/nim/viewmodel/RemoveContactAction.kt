/*
 * Emits the state's contactsDateList minus every entry whose contactId matches the given contact.
 * Because the entries are copied into a new LinkedList, the state's list is left untouched. If
 * nothing matches, an equal copy is emitted.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import contacts.ContactsSideEffect
import contacts.ContactsState
import java.util.LinkedList

/**
 * Action class for removing contact
 */
class RemoveContactAction(
    private val ctx: Syntax<ContactsState, ContactsSideEffect>,
    private val contact: RecentContact
) {
    suspend operator fun invoke(collector: FlowCollector<LinkedList<RecentContact>>) {
        val updatedList = LinkedList(ctx.state.contactsDateList)

        // Remove the contact from the list
        updatedList.removeAll(
            ContactMatchPredicate(contact)
        )

        collector.emit(updatedList)
    }
}
