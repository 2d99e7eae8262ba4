/*
 * Loads one page of chat records: the request's result passes through PagedRecordsFlow, which
 * merges it with existing records, into RecordsCollector, which stores the list in state.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 加载聊天记录意图
 */
class LoadRecordsIntent(
    private val showLoading: Boolean,
    private val isRefresh: Boolean,
    private val model: ChatSettingViewModel
) {
    suspend operator fun invoke(intent: Syntax<ChatState, ChatUiEvent>) {
        val pagedFlow = PagedRecordsFlow(
            upstream = httpResponseFlow { model.loadRecordsRequest(showLoading, intent, isRefresh) },
            model = model,
            intent = intent,
            isRefresh = isRefresh
        )
        val handler = LoadErrorHandler(intent, showLoading)
        // catch comes before collect, so it handles request and merging failures but not
        // exceptions thrown inside RecordsCollector.
        pagedFlow.catch { e ->
            handler.handle(e)
        }.collect(RecordsCollector(showLoading, intent))
    }
}
