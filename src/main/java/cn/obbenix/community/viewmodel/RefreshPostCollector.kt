/*
 * Terminal collector of a share-count flow. Each emitted count is broadcast on the RefreshPostData
 * bus and then reported as a ShareSuccess side effect carrying the list position.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommentEvent
import community.state.CommentsState
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 状态刷新收集器实现
 */
class RefreshPostCollector(
    private val post: CommunityBean.Post,
    private val context: Syntax<CommentsState, CommentEvent>,
    private val position: Int?
) : FlowCollector<Long> {
    /**
     * Every value is forwarded, so a flow that emits twice broadcasts twice and posts two side
     * effects.
     */
    override suspend fun emit(value: Long) {
        refreshPostStats(value)
    }

    /**
     * 刷新帖子统计信息
     */
    suspend fun refreshPostStats(currentShareCount: Long) {
        // 通知外部刷新
        val map = mapOf(
            "type" to "2",
            "id" to post.postId,
            "num" to currentShareCount
        )
        // The payload carries type "2", the post id and the new count, and subscribers receive it
        // as a raw Map.
        LiveEventBus.get("RefreshPostData", Map::class.java).post(map)

        // 发送分享成功副作用
        context.postSideEffect(CommentEvent.ShareSuccess(position))
    }
}
