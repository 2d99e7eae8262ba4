/*
 * Handles a failure thrown by a flow inside an Orbit intent, so it can serve as the catch block
 * for that flow. It hides the loading indicator when this handler was built to show one. An
 * ErrorResponse then yields either a deleted-state event or a toast. Any other Throwable posts
 * nothing beyond the loading event.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ErrorHandler(
    private val isShowLoading: Boolean,
    private val syntaxContext: Syntax<PageListState, CommunityEvent>
) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Any>, error: Throwable) {
        if (isShowLoading) {
            syntaxContext.postSideEffect(CommunityEvent.HiddenLoading)
        }
        if (error is ErrorResponse){
            when (error.code) {
                // Error code 30100 switches the page to the deleted state
                30100 -> {
                    syntaxContext.postSideEffect(CommunityEvent.CommunityDelState(true))
                }
                else -> {
                    // A null message is turned into an empty toast text.
                    syntaxContext.postSideEffect(
                        CommunityEvent.Toast(error.message ?: "")
                    )
                }
            }
        }
    }
}
