/*
 * Writes each received contact list into the Orbit state through reduce, copying the current state
 * so its other fields are kept.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 自定义 Collector：将收到的会话列表写入 state。
 */
class StateUpdateCollector(
    private val syntax: Syntax<ContactListState, ContactEffect>
) : FlowCollector<LinkedList<RecentContact>> {

    override suspend fun emit(value: LinkedList<RecentContact>) {
        // emit only delegates, so reduceContacts can also be called directly with a list.
        reduceContacts(value)
    }

    suspend fun reduceContacts(list: LinkedList<RecentContact>) {
        // buildContactsState takes the reduce context so it can copy reduce.state, the state
        // current at reduce time.
        syntax.reduce { buildContactsState(list, this) }
    }

    /**
     * Sets status to 1 and stamps updateTime with this call's time on every list.
     */
    private fun buildContactsState(
        list: LinkedList<RecentContact>,
        reduce: IntentContext<ContactListState>
    ): ContactListState = reduce.state.copy(
        status = 1,
        contacts = list,
        updateTime = System.currentTimeMillis()
    )
}
