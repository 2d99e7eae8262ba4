/*
 * Runs the repository's isPostLiked flow for the post id, routing failures to
 * DeletePostErrorHandler and emitted Booleans to DeletePostCollector.
 */
package cn.obbenix.community.viewmodel

import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState

class DeletePostIntent(
    private val postId: Long?,
    private val viewModel: PostOperateViewModel
) {
    suspend operator fun invoke(context: Syntax<CommentsState, CommentEvent>) {
        // A null id returns before any request is made.
        postId ?: return
        viewModel.repository.isPostLiked(postId)
            .catch { DeletePostErrorHandler(context)(it) }
            .collect(DeletePostCollector(postId, context))
    }
}
