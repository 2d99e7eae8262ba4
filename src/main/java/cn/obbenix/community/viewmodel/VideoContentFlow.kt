/*
 * Wraps the merged page-list flow so that each collection routes its values through a fresh
 * VideoContentCollector.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class VideoContentFlow(
    private val upstream: Flow<Pair<List<PageData>, CommentsWrapper?>>,
    private val viewModel: PostDetailViewModel,
    private val scope: Syntax<out PageListState, CommunityEvent>
) : Flow<Pair<List<PageData>, CommentsWrapper?>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<PageData>, CommentsWrapper?>>) {
        // The play-video check therefore runs once for every pair that upstream emits, just before
        // that pair is handed downstream.
        upstream.collect(VideoContentCollector(collector, viewModel, scope))
    }
}
