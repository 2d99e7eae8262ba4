/*
 * Collects built contact lists into Orbit state. Each emitted list is reduced into a copy of
 * ContactListState with status 1, that list as contacts, and the current time as updateTime.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

private fun IntentContext<ContactListState>.reduceContactList(list: LinkedList<RecentContact>) =
    state.copy(
        status = 1,
        contacts = list,
        updateTime = System.currentTimeMillis()
    )

/**
 * Each emit replaces the whole contact list rather than merging it.
 */
internal class RecentContactStateEmitter(
    private val intent: Syntax<ContactListState, ContactEffect>
) : FlowCollector<LinkedList<RecentContact>> {

    private suspend fun emitContactList(list: LinkedList<RecentContact>) {
        // The state change goes through the captured intent's reduce, so it updates that intent's
        // container.
        intent.reduce { reduceContactList(list) }
    }

    override suspend fun emit(value: LinkedList<RecentContact>) {
        emitContactList(value)
    }
}
