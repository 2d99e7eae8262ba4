/*
 * Marks the matching top-level comment liked or unliked in place inside the current page list,
 * then asks for a refresh. Each Comment row whose content id equals the given comment's gets
 * commentLike set to whether type is 1 and its like count moved by one.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.Comment
import community.state.CommunityEvent
import community.state.PageListState
import org.orbitmvi.orbit.syntax.Syntax
import java.util.NoSuchElementException

class CommentLikeToggleIntent(private val comment: Comment, private val type: Int) : suspend (Syntax<PageListState, CommunityEvent>) -> Unit {
    override suspend fun invoke(context: Syntax<PageListState, CommunityEvent>) {
        // forEach yields Unit, so unit is null only when the catch runs.
        val unit = try {
            context.state.pageList.forEach {
                val data = it.data
                if (data is Comment) {
                    if (data.content?.id == comment.content?.id) {
                        data.content?.commentLike = type == 1
                        // A type of 1 raises the count and any other type lowers it: 5 becomes 6
                        // or 4. A missing count starts from 0, so an unlike gives -1.
                        data.content?.statistics?.likeCount = if (type == 1) {
                            ((data.content?.statistics?.likeCount ?: 0) + 1)
                        } else {
                            ((data.content?.statistics?.likeCount ?: 0) - 1)
                        }
                    }
                }
            }
        } catch (e: NoSuchElementException) {
            null
        }
        // 遍历失败时不通知刷新
        if (unit == null) {
            return
        }
        // The refresh is posted even when no row matched.
        context.postSideEffect(CommunityEvent.RefreshPostItem(-1))
    }

}
