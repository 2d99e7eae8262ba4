/*
 * Turns one loaded page of recent contacts into the state's next list. It signals whether paging
 * continues and applies the unread filter. It stores label IDs and contacts on the view model,
 * then appends the page to the contacts already in state and emits the result.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import h3.ContactIdResolver
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import z2.ContactsSideEffect
import z2.ContactsState
import java.util.LinkedList

/**
 * Collector for FilteredContactsFlow
 */
class FilteredContactsCollector(
    private val downstream: FlowCollector<LinkedList<RecentContact>>,
    private val model: RecentContractViewModel,
    private val ctx: Syntax<ContactsState, ContactsSideEffect>,
    private val mode: Int,
    private val contact: RecentContact?
) : FlowCollector<List<RecentContact>?> {

    override suspend fun emit(value: List<RecentContact>?) {
        // A short page means paging ends: with a pageSize of 20, a null or 15-item page posts
        // EffectRefreshStop, while a 20-item page posts EffectRefreshStart.
        if ((value?.size ?: 0) < model.pageSize) {
            ctx.postSideEffect(ContactsSideEffect.EffectRefreshStop)
        } else {
            ctx.postSideEffect(ContactsSideEffect.EffectRefreshStart)
        }

        val filteredValue = when (mode) {
            // Mode 1 keeps only contacts with unread messages; the page-size check above still
            // counts the unfiltered page.
            1 -> value?.filter { it.unreadCount > 0 }
            else -> value
        }
        model.requestCounter.set(mode)

        val labels = filteredValue?.filter { it.contactId != "system" }
            ?.filter { it.msgType == MsgTypeEnum.custom }
            ?.flatMap { recentContact ->
                ContactIdResolver.resolve(recentContact.contactId)
            }

        // A null anchor contact marks a fresh load, so the view model's lists are reset rather
        // than appended to.
        if (contact == null) {
            model.labels.clear()
            model.recentContacts.clear()
        }

        model.labels.addAll(labels ?: emptyList())
        model.recentContacts.addAll(filteredValue ?: emptyList())

        val nodes = LinkedList(ctx.state.contacts)
        if (contact == null) {
            nodes.removeAll(NotSystemContactFilter)
        }
        nodes.addAll(filteredValue ?: emptyList())
        downstream.emit(nodes)
    }
}
