/*
 * Produces an updated page list for each parent comment it receives. It finds that parent's
 * comment-list row by content id. Inside the row it finds the child with the sub-comment's id and
 * sets its like flag and count on copies of the child, its content and its statistics. The new
 * children list is written onto the received comment, which replaces the row.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.SubComment
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SubCommentLikeCollector(
    private val collector: FlowCollector<List<PageData>>,
    private val context: Syntax<PageListState, CommunityEvent>,
    private val subComment: SubComment,
    private val likeAction: Int
) : FlowCollector<Comment> {
    override suspend fun emit(value: Comment) {
        val currentList = context.state.pageList
        // Rows are copied before one is replaced, so the list held in state is not edited through
        // newData.
        val newData = currentList.map { it.copy() }.toMutableList()
        val index = newData.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST && (it.data as Comment?)?.content?.id == value.content?.id }
        if (index != -1) {
            val copyChildren = value.children?.map { it.copy() }?.toMutableList()
            val copyToUpdate = copyChildren?.indexOfFirst { it.content?.id == subComment.content?.id } ?: -1
            if (copyToUpdate != -1) {
                val copyDataToUpdate = copyChildren?.get(copyToUpdate)?.copy()
                copyDataToUpdate?.let {
                    val contentCopy = it.content?.copy()
                    contentCopy?.let {
                        it.commentLike = likeAction == 1
                        val statisticsCopy = it.statistics?.copy()
                        // likeAction 1 turns a count of 3 into 4. Any other value turns it into 2.
                        statisticsCopy?.let { it.likeCount = if (likeAction == 1) (it.likeCount + 1) else (it.likeCount - 1) }
                        it.statistics = statisticsCopy
                    }
                    it.content = contentCopy
                    copyChildren?.set(copyToUpdate, it)
                }
            }
            // The received comment itself is changed. Null children stay null.
            value.children = copyChildren
            newData[index] = PageData(COMMUNITY_COMMENT_LIST, value)
        }
        // The list is emitted even when no row matched, unchanged apart from the copies.
        collector.emit(newData)
    }
}
