package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

class ReduceStateCollector(
    private val intent: Syntax<ContactListState, ContactEffect>
) : FlowCollector<LinkedList<RecentContact>> {

    /**
     * Builds the next state from state with status 1 and updateTime in wall-clock milliseconds.
     */
    private fun IntentContext<ContactListState>.withContactList(
        update: LinkedList<RecentContact>
    ): ContactListState {
        return state.copy(
            status = 1,
            contacts = update,
            updateTime = System.currentTimeMillis()
        )
    }


    suspend fun emitContacts(value: LinkedList<RecentContact>) {
        intent.reduce {
            this.withContactList(value)
        }
    }

    /**
     * Each emitted list fully replaces contacts through intent.reduce, so the latest emission wins.
     */
    override suspend fun emit(value: LinkedList<RecentContact>) {
       return emitContacts(value)
    }

}
