/*
 * Wraps an upstream flow so that each collection routes its values through a fresh
 * CommentListMerger. The merger turns those values into page lists paired with their comment
 * wrapper.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class MergedCommentsFlow(
    private val upstream: Flow<Any?>,
    private val scope: Syntax<out PageListState, CommunityEvent>,
    private val isRefresh: Boolean,
    private val viewModel: PostDetailViewModel
) : Flow<Pair<List<PageData>, CommentsWrapper?>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<PageData>, CommentsWrapper?>>) {
        // Nothing is read from upstream until collect is called. The merger emits one result for
        // each upstream value.
        upstream.collect(CommentListMerger(collector, scope, isRefresh, viewModel))
    }
}
