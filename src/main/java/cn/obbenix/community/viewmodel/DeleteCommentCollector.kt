/*
 * Handles a value emitted after a comment removal. It broadcasts a refreshed comment count for the
 * post, shows a success toast, and then posts a side effect that removes the matching top-level
 * comment or sub-comment.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.SubComment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState

class DeleteCommentCollector(
    private val post: CommunityBean.Post,
    private val context: Syntax<CommentsState, CommentEvent>,
    private val entity: MultiItemEntity
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) = onDeleteResult(value)

    suspend fun onDeleteResult(integer: Int?) {
        // The emitted value is the number of removed comments
        val commentNumber =
            (post.interactiveStatisticVO?.commentCount ?: 0L).minus(integer ?: 0)
        LiveEventBus.get("RefreshPostData", Map::class.java)
            .post(
                mapOf(
                    "type" to "4",
                    "num" to commentNumber,
                    "id" to (post.postId ?: 0L)
                )
            )
        context.postSideEffect(CommentEvent.Toast("删除成功"))
        // An entity that is neither a Comment nor a SubComment gets only the toast and the
        // broadcast.
        if (entity is Comment) {
            context.postSideEffect(CommentEvent.DeleteComment(entity))
            return
        }
        if (entity is SubComment) {
            context.postSideEffect(CommentEvent.DeleteSubComment(entity))
            return
        }
    }

}
