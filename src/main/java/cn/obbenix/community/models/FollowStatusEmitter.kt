/*
 * Receives post indices from a flow and posts a RefreshPostItem side effect for each one through
 * the Orbit intent, so the row at that index can be redrawn.
 */
package cn.obbenix.community.models

import cn.obbenix.community.contract.PostsContract
import community.state.ListEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class FollowStatusEmitter(
    val intent: Syntax<PostsContract.State, ListEvent>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        reduceIndex(value)
    }

    suspend fun reduceIndex(index: Int) {
        intent.postSideEffect(ListEvent.RefreshPostItem(index))
    }
}
