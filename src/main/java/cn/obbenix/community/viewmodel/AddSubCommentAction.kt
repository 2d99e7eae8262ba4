/*
 * Turns a comment into an updated post-detail list. It builds a flow from commentFlow(reducer,
 * subComment) and drops null values. SubCommentInsertFlow then adds the sub-comment to each
 * Comment and yields a new page list, and PostDetailListUpdater writes that list into state.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.SubComment
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.Syntax

class AddSubCommentAction(
    private val subComment: SubComment
) {

    suspend operator fun invoke(reducer: Syntax<PageListState, CommunityEvent>) {

        SubCommentInsertFlow(
            flow(commentFlow(reducer, subComment))
                .filterNotNull(),
            reducer,
            subComment
        )
            .catch { reducer.postSideEffect(CommunityEvent.Toast(it.message ?: "")) }
            .collect(PostDetailListUpdater(reducer))
    }

}
