/*
 * Turns follow failures into a Toast side effect carrying the error message. Only ErrorResponse
 * failures are shown; any other Throwable is dropped, and state is left as it was.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState

class FollowErrorHandler(private val context: Syntax<PageListState, CommunityEvent>) {

    suspend operator fun invoke(
        collector: FlowCollector<Pair<List<PageData>, Int?>>,
        e: Throwable
    ) {
        if (e is ErrorResponse) {
            context.postSideEffect(CommunityEvent.Toast(e.message ?: ""))
        }
    }
}
