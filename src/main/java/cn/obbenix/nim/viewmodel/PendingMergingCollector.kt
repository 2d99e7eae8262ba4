/*
 * Rebuilds the contact list each time upstream emits. It copies the contacts in the current state
 * and drops the pinned ones. It then queries recent contacts up to the view model's page limit and
 * keeps those that are pinned and match the session type filter. Finally it puts these at the
 * front and emits the result downstream.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ContactEffect
import app.chat.model.ContactListState
import app.nim.MessageUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import im.message.NimMessageRepository
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 自定义 Collector：从当前会话中去除置顶会话，再把查询到的置顶会话逐个插入列表前部。
 */
class PendingMergingCollector(
    private val downstream: FlowCollector<LinkedList<RecentContact>>,
    private val syntax: Syntax<ContactListState, ContactEffect>,
    private val viewModel: RecentContactViewModel
) : FlowCollector<Boolean> {

    /**
     * The Boolean value is never read; any emission, true or false, triggers a full rebuild.
     */
    override suspend fun emit(value: Boolean) {
        val repo = NimMessageRepository.instance

        // 当前 state 中的会话，去除满足 SessionValidFilter 的会话
        val filtered = LinkedList(
            syntax.state.contacts
                .mapNotNull { MessageUtils.copyRecentContact(it) }
        ).apply { removeAll(SessionValidFilter) }

        // 查询最近会话，只保留置顶且符合会话类型筛选的会话
        val pendingList = repo.queryRecentMessages(direction = null, limit = viewModel.pageLimit)
            ?.mapNotNull { MessageUtils.copyRecentContact(it) }
            ?.filter {
                // A sessionTypeFilter of None accepts every session type; otherwise only the
                // matching type passes.
                repo.isStickTopSession(it.contactId, it.sessionType) &&
                    (it.sessionType == viewModel.sessionTypeFilter
                            || viewModel.sessionTypeFilter == SessionTypeEnum.None)
            }
            ?: emptyList()

        // addFirst reverses order: query results [A, B] in front of [C] become [B, A, C]. A null
        // query result adds nothing.
        pendingList.forEach { filtered.addFirst(it) }

        // The same LinkedList that was built here is passed on, with pinned entries first.
        downstream.emit(filtered)
    }
}
