/*
 * Submits a comment through the repository inside requestFlow. ErrorResponse failures are shown as
 * a toast, and each result is handed to CommentResultCollector for the count broadcast and the
 * list update.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState

class SubmitCommentAction(
    private val post: CommunityBean.Post,
    private val targetCommentId: Long?,
    private val content: String,
    private val extendContent: CommunityBean.ExtendContent,
    private val viewModel: PostOperateViewModel
) {
    suspend operator fun invoke(context: Syntax<CommentsState, CommentEvent>) {
        requestFlow {
            viewModel.repository.submitComment(post, targetCommentId, content, extendContent)
        }
            .catch {
                if (it is ErrorResponse) {
                    context.postSideEffect(CommentEvent.Toast(it.message ?: ""))
                }
            }
            .collect(CommentResultCollector(context, post))
    }
}
