/*
 * Turns a Boolean flow into a flow of contact lists: each collect subscribes to actualFlow, and
 * every Boolean it emits yields one rebuilt list.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import java.util.LinkedList

class RecentContactsFlow(
    private val actualFlow: Flow<Boolean>,
    private val intent: Syntax<ContactListState, ContactEffect>,
    private val viewModel: RecentContactViewModel
) : Flow<LinkedList<RecentContact>> {
    /**
     * Each call wraps the downstream collector in a new FilteredRecentContactsCollector.
     */
    override suspend fun collect(collect: FlowCollector<LinkedList<RecentContact>>) {
        actualFlow.collect(
            FilteredRecentContactsCollector(collect, intent, viewModel)
        )
    }
}
