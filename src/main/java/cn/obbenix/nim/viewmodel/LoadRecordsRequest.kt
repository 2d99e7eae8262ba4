/*
 * Requests one page of chat records for chatId, optionally posting a loading side effect first.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.pojo.ChatRecordWrapper
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import org.orbitmvi.orbit.syntax.Syntax

// 加载历史消息记录网络请求
internal suspend fun ChatSettingViewModel.loadRecordsRequest(isShowLoading: Boolean, syntax: Syntax<ChatState, ChatUiEvent>, isRefresh: Boolean): HttpResponse<ChatRecordWrapper> {
    if (isShowLoading) syntax.postSideEffect(ChatUiEvent.ShowLoading)
    // A refresh restarts paging at page 1; otherwise the current pageNum is reused, 20 records per
    // page.
    if (isRefresh) pageNum.set(1)
    return repository.chatRecord(chatId, pageNum.get(), 20)
}
