/*
 * Lists the one-off events a post's comment screen can react to, each carrying its own payload:
 * dialog targets, added or deleted posts and comments, like, follow and share results, and toast
 * text. Being sealed, a when over it can be exhaustive without an else branch.
 */
package community.state

import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.SubComment

sealed class CommentEvent {
    data class ShowCommonDialog(val message: String?): CommentEvent()
    data class ShowCommentDialog(val targetCommentId: Long?, val targetCommentNickName: String?): CommentEvent()
    data class AddedComment(val postId: Long, val comment: Comment): CommentEvent()
    data class AddedSubComment(val postId: Long, val subComment: SubComment): CommentEvent()
    data class DeletePost(val postId: Long): CommentEvent()
    data class DeleteComment(val comment: Comment): CommentEvent()
    data class DeleteSubComment(val subComment: SubComment): CommentEvent()
    /**
     * Both fields default to null, so LikeState() can be built with no payload at all.
     */
    data class LikeState(val state: Int? = null, val position: Int? = null): CommentEvent()
    data class FollowType(val followType: Int? = null, val position: Int? = null): CommentEvent()
    data class ShareSuccess(val position: Int?): CommentEvent()
    data class LikeComment(val comment: Comment, val state: Int?): CommentEvent()
    data class LikeSubComment(val subComment: SubComment, val state: Int?): CommentEvent()

    data class Toast(val message: String) : CommentEvent()
}
