/*
 * Suspend wrapper that returns the repository's getCommentCount result for one comment id.
 */
package cn.obbenix.community.viewmodel

class DeleteCommentCall(
    private val viewModel: PostOperateViewModel,
    private val commentId: Long
) {
    suspend operator fun invoke() = viewModel.repository.getCommentCount(commentId)
}
