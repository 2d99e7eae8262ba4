/*
 * Turns a failed like request into a toast side effect on the Orbit intent. Only ErrorResponse
 * failures are shown; other throwables are dropped without any signal.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageListState

class LikeErrorHandler(
    private val intent: Syntax<PageListState, CommunityEvent>,
) {
    suspend operator fun invoke(e: Throwable): Unit {
        if (e is ErrorResponse) {
            intent.postSideEffect(CommunityEvent.Toast(e.message ?: ""))
        }
    }
}
