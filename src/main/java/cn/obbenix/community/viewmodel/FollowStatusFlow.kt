/*
 * Turns a flow of follow statuses into a flow of list-and-status pairs. Collecting it collects the
 * source through a new FollowStatusCollector, so each value reaches the given collector only after
 * that step.
 */
package cn.obbenix.community.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState

class FollowStatusFlow(
    private val flow: Flow<Int?>,
    private val context: Syntax<PageListState, CommunityEvent>,
    private val viewModel: PostDetailViewModel
) : Flow<Pair<List<PageData>, Int?>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<List<PageData>, Int?>>
    ) {
        flow.collect(
            FollowStatusCollector(
                collector,
                context,
                viewModel
            )
        )
    }
}
