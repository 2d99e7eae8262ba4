/*
 * Flow error callback that shows ErrorResponse failures as a Toast2 side effect and silently drops
 * every other throwable.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 错误处理协程：仅对 ErrorResponse 弹出提示
 */
class ErrorHandler(
    private val intent: Syntax<PageListState, CommunityEvent>
) {
    suspend fun FlowCollector<*>.invoke(e: Throwable) {
        if (e is ErrorResponse) {
            // A null message is replaced by an empty string.
            intent.postSideEffect(CommunityEvent.Toast2(e.message ?: ""))
        }
    }
}
