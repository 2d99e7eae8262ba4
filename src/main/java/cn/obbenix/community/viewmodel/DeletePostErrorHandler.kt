/*
 * Provides the same failure handling in two forms, a class and an extension on the Syntax context.
 * Each toasts an ErrorResponse's message and ignores other throwables.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState
import kotlinx.coroutines.flow.FlowCollector

class DeletePostErrorHandler(private val context: Syntax<CommentsState, CommentEvent>) {
    suspend operator fun invoke(e: Throwable) {
        if (e is ErrorResponse) {
            context.postSideEffect(CommentEvent.Toast(e.message ?: ""))
        }
    }
}

/**
 * Called with the Syntax as receiver, so postSideEffect needs no context field.
 */
suspend fun Syntax<CommentsState, CommentEvent>.deletePostErrorHandler(
    collector: FlowCollector<Any?>,
    e: Throwable,
) {
    if (e is ErrorResponse) {
        postSideEffect(CommentEvent.Toast(e.message ?: ""))
    }
}
