/*
 * Wraps an upstream contact-list flow so that every collection routes its items through
 * ContactsUpdateCollector, which sorts them before the caller's collector sees them; nothing runs
 * until collect is called.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedList

/**
 * Flow for updating contacts list
 */
class ContactsUpdateFlow(
    private val upstream: Flow<LinkedList<RecentContact>>,
    private val model: RecentContractViewModel
) : Flow<LinkedList<RecentContact>> {

    override suspend fun collect(collector: FlowCollector<LinkedList<RecentContact>>) {
        upstream.collect(
            ContactsUpdateCollector(collector, model)
        )
    }
}
