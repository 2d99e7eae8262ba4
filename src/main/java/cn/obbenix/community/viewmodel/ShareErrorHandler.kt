package cn.obbenix.community.viewmodel

import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

/** 分享错误处理协程 */
class ShareErrorHandler(
    private val intent: d_2<PageListState, CommunityEvent>
) {
    /**
     * Unlike ErrorHandler, every throwable shows a toast; nothing is emitted, so no share starts.
     */
    suspend fun FlowCollector<Pair<Map<String, Any?>, Any?>>.invoke(e: Throwable) {
        intent.b(CommunityEvent.Toast2(e.message ?: ""))
    }
}
