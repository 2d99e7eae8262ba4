/*
 * Sets one person's follow status on the matching posts in the current state and asks for each of
 * those rows to be refreshed. The scan runs on Dispatchers.Default, while the side effects are
 * posted from the caller's context.
 */
package cn.obbenix.community.models

import cn.obbenix.community.contract.PostsContract
import community.state.ListEvent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.Syntax

class FollowStatusIntent(
    private val personId: Long?,
    private val status: Int?
) {
    suspend operator fun Syntax<PostsContract.State, ListEvent>.invoke() {
        // Updates the follow status on every post of the person and emits each changed index
        flow {
            this@invoke.state.posts.forEachIndexed { index, data ->
                if (data.personalInfoVO?.userVO?.personId == personId) {
                    data.personalInfoVO?.followStatus = status
                    emit(index)
                }
            }
        }.flowOn(Dispatchers.Default)
            .collect(FollowStatusEmitter(this))
    }
}
