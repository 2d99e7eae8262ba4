/*
 * Orbit intent body that posts a ShowCommentDialog side effect with the optional target comment id
 * and nickname, and leaves the state unchanged.
 */
package cn.obbenix.community.viewmodel

import community.state.CommentEvent
import community.state.CommentsState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 评论目标设置 Lambda：发送显示评论框的副作用。
 */
class CommentTargetLambda(
    private val targetCommentId: Long?,
    private val targetCommentNickName: String?
) : suspend (Syntax<CommentsState, CommentEvent>) -> Unit {
    override suspend operator fun invoke(context: Syntax<CommentsState, CommentEvent>) {
        val targetId = targetCommentId
        val nickname = targetCommentNickName
        // Both values may be null and are passed through as they are.
        context.postSideEffect(CommentEvent.ShowCommentDialog(targetId, nickname))
    }
}
