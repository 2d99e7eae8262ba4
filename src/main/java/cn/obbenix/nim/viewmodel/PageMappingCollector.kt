/*
 * Handles each fetched page: bumps the model's page counter, builds the list from current state
 * (emptied first on refresh), appends the page's records, reports whether more may follow, and
 * forwards the list.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.ChatRecordWrapper
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PageMappingCollector(
    private val downstream: FlowCollector<List<ChatRecordBean>>,
    private val model: ChatSettingViewModel,
    private val intent: Syntax<ChatState, ChatUiEvent>,
    private val isRefresh: Boolean
) : FlowCollector<ChatRecordWrapper?> {
    override suspend fun emit(value: ChatRecordWrapper?) {
        model.pageCounter.set(model.pageCounter.get() + 1)
        val list = intent.state.chatRecordList.toMutableList()
        if (isRefresh) list.clear()
        list.addAll(value?.list.orEmpty())
        // a page of 20 or more records means more may follow
        intent.postSideEffect(ChatUiEvent.RecordHasMore((value?.list?.size ?: 0) >= 20))
        downstream.emit(list)
    }
}
