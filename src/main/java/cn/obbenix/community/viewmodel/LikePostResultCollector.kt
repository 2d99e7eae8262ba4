/*
 * Publishes each like result, a pair of status and count, in two places: a RefreshPostData event
 * on LiveEventBus for any observers, then a LikeState side effect for the comments screen.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import com.jeremyliao.liveeventbus.LiveEventBus
import community.state.CommentEvent
import community.state.CommentsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class LikePostResultCollector(
    private val post: CommunityBean.Post,
    private val ctx: Syntax<CommentsState, CommentEvent>,
    private val likeStatus: Int?
) : FlowCollector<Pair<Int, Long>> {

    override suspend fun emit(value: Pair<Int, Long>) {
        handleLikeUpdate(value)
    }

    private suspend fun handleLikeUpdate(pair: Pair<Int, Long>) {
        // For a post just liked that had 10 likes, the pair (1, 11) becomes status 1 and num 11
        // beside the post id, with type "1".
        val map: Map<String, Any?> = mapOf(
            "type" to "1",
            "id" to post.postId,
            "likeStatus" to pair.first,
            "num" to pair.second
        )
        LiveEventBus.get("RefreshPostData", Map::class.java).post(map)
        // The side effect pairs the new status with the likeStatus this collector was built with.
        ctx.postSideEffect(CommentEvent.LikeState(pair.first, likeStatus))
    }
}
