/*
 * Final step of the follow pipeline: each pair of rebuilt page list and follow status is first
 * posted as an UpdateFollow side effect, then written into state by a reduce.
 */
package cn.obbenix.community.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState

class FollowCountCollector(private val context: Syntax<PageListState, CommunityEvent>) :
        FlowCollector<Pair<List<PageData>, Int?>> {

    override suspend fun emit(value: Pair<List<PageData>, Int?>) {
        updateFollowCount(value)
    }

    private suspend fun updateFollowCount(value: Pair<List<PageData>, Int?>) {
        // A null status is posted as 0.
        context.postSideEffect(CommunityEvent.UpdateFollow(value.second ?: 0))
        context.reduce {
            withPostList(value, state)
        }
    }

    private fun withPostList(
        value: Pair<List<PageData>, Int?>,
        state: PageListState
    ): PageListState {
        // A fresh timestamp marks every reduce as a change.
        return state.copy(
            pageList = value.first,
            updateTime = System.currentTimeMillis()
        )
    }
}
