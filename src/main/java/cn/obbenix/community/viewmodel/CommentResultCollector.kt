/*
 * Turns the result of a comment submission into UI updates. A non-null result triggers a success
 * toast, a post-data refresh broadcast on the event bus carrying the incremented comment count,
 * and a side effect that inserts the new item as either a reply or a top-level comment.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentResult
import cn.obbenix.community.pojo.CommunityBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState

class CommentResultCollector(
    private val context: Syntax<CommentsState, CommentEvent>,
    private val post: CommunityBean.Post
) : FlowCollector<CommentResult?> {

    /**
     * Each flow value is routed to onCommentResult, so the collector can be passed straight to
     * collect.
     */
    override suspend fun emit(value: CommentResult?) = onCommentResult(value)

    suspend fun onCommentResult(result: CommentResult?) {
        if (result == null) return
        context.postSideEffect(CommentEvent.Toast("评论成功"))
        // The count comes from the post snapshot, not the server: a stored count of 5 broadcasts
        // 6, and a missing count broadcasts 1.
        val commentNumber =
            (post.interactiveStatisticVO?.commentCount ?: 0L).plus(1L)
        LiveEventBus.get("RefreshPostData", Map::class.java).post(
            mapOf(
                "type" to "3", "num" to commentNumber, "id" to (post.postId
                    ?: 0L)
            )
        )
        // A positive parent id marks the new comment as a reply
        val pid = result.content?.parentId ?: 0L
        if (pid > 0) {
            context.postSideEffect(
                CommentEvent.AddedSubComment(
                    post.postId ?: 0L, result.toSubComment()
                )
            )
        } else {
            context.postSideEffect(
                CommentEvent.AddedComment(
                    post.postId ?: 0L, result.toComment()
                )
            )
        }
    }

}
