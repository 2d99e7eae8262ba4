/*
 * Flow that turns each Boolean from upstream into a rebuilt contact list. Collecting it collects
 * upstream through a PendingMergingCollector, which reads the current state and forwards each list
 * to this flow's collector.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 自定义 Flow：上游每次发出时，由 PendingMergingCollector 生成新的会话列表。
 */
class FilteredContactsFlow(
    private val upstream: Flow<Boolean>,
    private val syntax: Syntax<ContactListState, ContactEffect>,
    private val viewModel: RecentContactViewModel
) : Flow<LinkedList<RecentContact>> {

    /**
     * A new PendingMergingCollector is built per collect call; only syntax and viewModel are
     * shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<LinkedList<RecentContact>>) {
        upstream.collect(PendingMergingCollector(collector, syntax, viewModel))
    }
}
