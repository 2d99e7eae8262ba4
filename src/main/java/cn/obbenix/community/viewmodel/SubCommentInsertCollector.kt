/*
 * Applies a newly added sub-comment to a copy of the page list each time a Comment arrives, then
 * hands that list to the wrapped collector. The matching comment gets the reply at the front of
 * its children and one more child, and the post's comment count and the comment header's total
 * each rise by one. A RefreshBottom side effect carries the updated post. If one of these items is
 * missing from the list, its update is skipped and the others still run.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.contract.PostDetailContract
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_HEADER
import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.SubComment
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SubCommentInsertCollector(
    private val collector: FlowCollector<List<PageData>>,
    private val reducer: Syntax<PageListState, CommunityEvent>,
    private val subComment: SubComment
) : FlowCollector<Comment> {

    override suspend fun emit(value: Comment) {
        val comment = value.copy()
        // Edits go into a new list, and changed items are replaced with new PageData, so pageList
        // from reducer.state is not touched here.
        val list = reducer.state.pageList.map { it.copy() }.toMutableList()
        // Item type 2 is a comment, 0 the post and 1 the comment header
        val commentIndex = list.indexOfFirst {
            it.itemType == COMMUNITY_COMMENT_LIST
                    && (it.data as Comment?)?.content?.id == comment.content?.id
        }

        comment.childrenCount++
        val childList = comment.children?.toMutableList() ?: mutableListOf()
        // Both branches put subComment at index 0, so the newest reply is always first.
        if (childList.isEmpty()) {
            childList.add(subComment)
        } else {
            childList.add(0, subComment)
        }
        comment.children = childList

        // With no matching comment the edited copy is dropped, yet the counts below still go up.
        if (commentIndex != -1) {
            list[commentIndex] = PageData(COMMUNITY_COMMENT_LIST, comment)
        }

        val postIndex = list.indexOfFirst { it.itemType == COMMUNITY_INFO_HEADER }
        if (postIndex != -1) {
            val post = list[postIndex].data as CommunityBean.Post
            val newPost = post.copy()
            // A null interactiveStatisticVO stays null; otherwise the original count plus one is
            // used, so 7 becomes 8.
            newPost.interactiveStatisticVO = newPost.interactiveStatisticVO?.copy()
                ?.apply { commentCount = (post.interactiveStatisticVO?.commentCount ?: 0) + 1 }
            list[postIndex] = PageData(COMMUNITY_INFO_HEADER, newPost)
            reducer.postSideEffect(CommunityEvent.RefreshBottom(newPost))
        }

        val headerIndex = list.indexOfFirst {
            it.itemType == COMMUNITY_COMMENT_LIST_HEADER
        }

        if (headerIndex != -1) {
            val header = list[headerIndex].data as PostDetailContract.CommunityCommentHeader
            // A null totalCount counts as 0, giving 1.
            val newHeader = header.copy().apply { totalCount = (header.totalCount ?: 0) + 1 }
            list[headerIndex] = PageData(COMMUNITY_COMMENT_LIST_HEADER, newHeader)
        }

        collector.emit(list)
    }

}
