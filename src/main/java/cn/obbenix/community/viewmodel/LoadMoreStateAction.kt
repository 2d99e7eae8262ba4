/*
 * Picks one recycler state code from the current page list and the last fetched comments, and
 * posts it as a ChangeRecyclerState side effect; it never changes state.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.CommentsWrapper
import community.state.CommunityEvent
import community.state.PageListState
import org.orbitmvi.orbit.syntax.Syntax

class LoadMoreStateAction(
    private val commentsWrapper: CommentsWrapper?,
    private val viewModel: PostDetailViewModel
) {

    suspend operator fun invoke(reducer: Syntax<PageListState, CommunityEvent>) {
        val state = reducer.state
        val list = state.pageList
        if (list.none { it.itemType == COMMUNITY_COMMENT_LIST }) {
            reducer.postSideEffect(CommunityEvent.ChangeRecyclerState(0))
            return
        }
        // With a null wrapper this test is false and the list check below fails too, so a null
        // wrapper ends in code 2 unless the list has no comments.
        if (commentsWrapper?.totalCount == 0) {
            reducer.postSideEffect(CommunityEvent.ChangeRecyclerState(1))
            return
        }

        if (commentsWrapper?.list?.isNotEmpty() == true) {
            // Counts comments already in state, not the fetched page; with pageSize 20, 12 shown
            // gives 3, 20 shown of totalCount 20 gives 4, and 25 shown of 40 gives 5.
            val nowSize = list.count { it.itemType == COMMUNITY_COMMENT_LIST }
            if (nowSize < viewModel.pageSize) {
                reducer.postSideEffect(CommunityEvent.ChangeRecyclerState(3))
            } else if (nowSize == commentsWrapper.totalCount) {
                reducer.postSideEffect(CommunityEvent.ChangeRecyclerState(4))
            } else {
                reducer.postSideEffect(CommunityEvent.ChangeRecyclerState(5))
            }
        } else {
            reducer.postSideEffect(CommunityEvent.ChangeRecyclerState(2))
        }
    }
}
