/*
 * Reorders each emitted contact list in place: it sorts the list through the view model, then
 * moves the system contact to the front, and passes that same list downstream.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedList

/**
 * Collector for ContactsUpdateFlow
 */
class ContactsUpdateCollector(
    private val downstream: FlowCollector<LinkedList<RecentContact>>,
    private val model: RecentContractViewModel
) : FlowCollector<LinkedList<RecentContact>> {

    override suspend fun emit(value: LinkedList<RecentContact>) {
        model.sortRecentContacts(value)
        model.moveSystemContactFirst(value)
        downstream.emit(value)
    }
}
