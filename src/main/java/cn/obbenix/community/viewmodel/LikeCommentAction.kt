/*
 * Sends a like request for a comment or sub-comment and reports the result to the comments screen
 * as side effects.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.services.flowex.requestFlow
import community.state.CommentEvent
import community.state.CommentsState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<CommentsState, CommentEvent>.likeCommentAction(
    businessId: Long,
    likeStatus: Int?,
    likeContentType: Int?,
    model: PostOperateViewModel,
    comment: MultiItemEntity
) {
    // Debouncing by 200 ms lets only the last of a rapid burst of results through. Upstream
    // failures go to LikeErrorHandler rather than being thrown out of this action.
    val likeFlow = requestFlow(LikeRequest(businessId, likeStatus, likeContentType, model))
        .debounce(200.milliseconds)
        .catch(LikeErrorHandler(this))
    // Collection suspends here until the flow completes.
    likeFlow.collect(CommentLikeCollector(comment, this, likeStatus))
}
