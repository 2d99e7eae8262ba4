/*
 * Turns each value from a like request flow into a side effect that tells the comments screen a
 * comment or sub-comment was liked, carrying the requested like status.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.SubComment
import community.state.CommentEvent
import community.state.CommentsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CommentLikeCollector<T>(
    private val entity: MultiItemEntity,
    private val ctx: Syntax<CommentsState, CommentEvent>,
    private val likeStatus: Int?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The emitted value itself is ignored, and an entity that is neither a Comment nor a
        // SubComment posts nothing.
        when (entity) {
            is Comment -> ctx.postSideEffect(CommentEvent.LikeComment(entity, likeStatus))
            is SubComment -> ctx.postSideEffect(CommentEvent.LikeSubComment(entity, likeStatus))
        }
    }
}
