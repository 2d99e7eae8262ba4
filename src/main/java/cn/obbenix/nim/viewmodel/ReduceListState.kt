/*
 * Reducer that yields the current state with its contacts swapped for the captured list through
 * withContacts; the list is passed as is.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import org.orbitmvi.orbit.syntax.IntentContext
import contacts.ContactsState
import java.util.LinkedList

/**
 * Reducer that replaces the contact list in the state
 */
class ReduceListState(
    private val list: LinkedList<RecentContact>
) : (IntentContext<ContactsState>) -> ContactsState {
    override fun invoke(reduce: IntentContext<ContactsState>): ContactsState {
        return reduce.state.withContacts(list)
    }
}
