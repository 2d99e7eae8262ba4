/*
 * Turns failures from a topic-list flow into a toast side effect posted through the Orbit intent.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.TopicBean
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class TopicsErrorHandler(
    private val intent: Syntax<PublishCommunityState, PublishCommunityEvent>,
) {

    /**
     * Declared on FlowCollector so it can serve as a catch block; only ErrorResponse produces a
     * toast, other throwables are ignored here, and a null message gives an empty toast.
     */
    suspend fun FlowCollector<List<TopicBean>>.handle(e: Throwable) {
        if (e is ErrorResponse) {
            // posts the error message as a toast side effect
            intent.postSideEffect(PublishCommunityEvent.Toast(e.message ?: ""))
        }
    }
}
