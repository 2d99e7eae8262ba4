/*
 * Emits a copy of the first comment-list row's comment whose children include the sub-comment's
 * id. It emits nothing when no row has it.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.SubComment
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// 获取父评论的 Flow
class SubCommentLookupFlow(
    private val context: Syntax<PageListState, CommunityEvent>,
    private val subComment: SubComment
) : suspend (FlowCollector<Comment>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Comment>) {
        val pageList = context.state.pageList
        val index = pageList.indexOfFirst {
            // Rows with null children or no matching child are skipped.
            it.itemType == COMMUNITY_COMMENT_LIST && !(it.data as Comment?)?.children?.filter { it.content?.id == subComment.content?.id }.isNullOrEmpty()
        }
        if (index != -1) {
            // state.pageList is read again here, while index came from the earlier snapshot.
            collector.emit((context.state.pageList[index].data as Comment).copy())
        }
    }
}
