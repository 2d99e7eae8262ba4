/*
 * Shows a toast with the message of an ErrorResponse failure, using empty text when the message is
 * null; any other throwable is dropped silently.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState

class DeleteCommentErrorHandler(private val context: Syntax<CommentsState, CommentEvent>) {
    suspend operator fun invoke(e: Throwable) {
        if (e is ErrorResponse) {
            context.postSideEffect(CommentEvent.Toast(e.message ?: ""))
        }
    }
}
