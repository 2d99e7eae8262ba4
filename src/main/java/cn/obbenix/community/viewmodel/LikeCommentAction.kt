package cn.obbenix.community.viewmodel

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.services.flowex.requestFlow
import community.state.CommentEvent
import community.state.CommentsState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.o
import org.orbitmvi.orbit.syntax.d_2

/**
 * Sends a like request for a comment or sub-comment and turns each success into a like event.
 */
suspend fun d_2<CommentsState, CommentEvent>.likeCommentAction(
    businessId: Long,
    likeStatus: Int?,
    likeContentType: Int?,
    model: PostOperateViewModel,
    comment: MultiItemEntity
) {
    val likeFlow = requestFlow(LikeRequest(businessId, likeStatus, likeContentType, model))
        .o(200.milliseconds)
        .g(LikeErrorHandler(this))
    // The event carries the requested likeStatus, not a value read back from the response.
    likeFlow.collect(CommentLikeCollector(comment, this, likeStatus))
}
