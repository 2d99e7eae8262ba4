/*
 * Flow error callback that shows every failure as a Toast side effect, using empty text when the
 * throwable has no message.
 */
package cn.obbenix.community.viewmodel

import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** 分享错误处理协程 */
class ShareErrorHandler(
    private val intent: Syntax<PageListState, CommunityEvent>
) {
    suspend fun FlowCollector<Pair<Map<String, Any?>, Any?>>.invoke(e: Throwable) {
        intent.postSideEffect(CommunityEvent.Toast(e.message ?: ""))
    }
}
