/*
 * Adapts the upstream page flow so that collecting it sends each page through a new
 * PageMappingCollector, which emits merged record lists to the caller's collector.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.ChatRecordWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PagedRecordsFlow(
    private val upstream: Flow<ChatRecordWrapper?>,
    private val model: ChatSettingViewModel,
    private val intent: Syntax<ChatState, ChatUiEvent>,
    private val isRefresh: Boolean
) : Flow<List<ChatRecordBean>> {
    override suspend fun collect(collector: FlowCollector<List<ChatRecordBean>>) {
        // Each collect call collects upstream anew; nothing is kept between collections.
        upstream.collect(PageMappingCollector(collector, model, intent, isRefresh))
    }
}
