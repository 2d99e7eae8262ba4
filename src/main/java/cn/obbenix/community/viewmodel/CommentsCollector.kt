/*
 * Collects each pair of page list and comments wrapper from a flow. It first hides the loading
 * indicator if this collector was built to show one, then swaps the page list into the Orbit
 * state, waits briefly, and only then hands the comments to the view model.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CommentsCollector(
    val showLoading: Boolean,
    val syntaxContext: Syntax<PageListState, CommunityEvent>,
    val viewModel: PostDetailViewModel
) : FlowCollector<Pair<List<PageData>, CommentsWrapper>> {
    override suspend fun emit(value: Pair<List<PageData>, CommentsWrapper>) {
        loadComments(value)
    }

    suspend fun loadComments(pair: Pair<List<PageData>, CommentsWrapper>) {
        if (showLoading) {
            syntaxContext.postSideEffect(CommunityEvent.HiddenLoading)
        }
        syntaxContext.reduce {
            state.copy(pageList = pair.first)
        }
        // A 100 ms suspension separates the state reduce from handleComments, so the comments are
        // always handled after the new page list is set.
        delay(100L)
        viewModel.handleComments(pair.second)
    }

}
