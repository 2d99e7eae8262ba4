package contacts

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList

/** The conversation list's state (RecentContractViewModel): the recent contacts, newest first. */
data class ContactsState(
    val contactsDateList: LinkedList<RecentContact> = LinkedList()
) {
    fun withContacts(contacts: LinkedList<RecentContact>) = copy(contactsDateList = contacts)
}
