package cn.obbenix.community.models

import cn.obbenix.community.contract.PostsContract
import community.state.ListEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class FollowStatusEmitter(
    val intent: d_2<PostsContract.State, ListEvent>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        reduceIndex(value)
    }

    suspend fun reduceIndex(index: Int) {
        // One RefreshPostItem event per changed index, in scan order.
        intent.b(ListEvent.RefreshPostItem(index))
    }
}
