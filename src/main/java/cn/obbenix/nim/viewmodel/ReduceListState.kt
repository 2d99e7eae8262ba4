package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import z2.ContactsState
import java.util.LinkedList

/**
 * Reducer that replaces the contact list in the state
 */
class ReduceListState(
    private val list: LinkedList<RecentContact>
) : (SimpleContext<ContactsState>) -> ContactsState {
    /**
     * The state is read when the reducer runs, not when the list was built.
     */
    override fun invoke(reduce: SimpleContext<ContactsState>): ContactsState {
        return reduce.state.withContacts(list)
    }
}
