package cn.obbenix.community.models

import cn.obbenix.community.contract.PostsContract
import community.state.ListEvent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.g1_2
import org.orbitmvi.orbit.syntax.d_2

class FollowStatusIntent(
    private val personId: Long?,
    private val status: Int?
) {
    suspend operator fun d_2<PostsContract.State, ListEvent>.invoke() {
        // Updates the follow status on every post of the person and emits each changed index
        flow {
            this@invoke.a().posts.forEachIndexed { index, data ->
                if (data.personalInfoVO?.userVO?.personId == personId) {
                    // Posts are changed in place rather than through a new state, so each changed
                    // index is sent as a refresh event instead.
                    data.personalInfoVO?.followStatus = status
                    emit(index)
                }
            }
        }.flowOn(g1_2.a())
            .collect(FollowStatusEmitter(this))
    }
}
