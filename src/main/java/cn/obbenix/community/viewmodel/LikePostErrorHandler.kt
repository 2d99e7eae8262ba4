/*
 * Handles a failure in a like flow by posting a toast only when the error is an ErrorResponse.
 * Other errors post nothing, and the collector is not used.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import community.state.CommentEvent
import community.state.CommentsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<CommentsState, CommentEvent>.likePostErrorHandler(
    collector: FlowCollector<Any?>,
    e: Throwable,
) {
    if (e is ErrorResponse) {
        postSideEffect(CommentEvent.Toast(e.message ?: ""))
    }
}
