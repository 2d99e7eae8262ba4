/*
 * Acts as a terminal FlowCollector that stores each emitted topic list in the Orbit state. It does
 * this by reducing PublishCommunityState to a copy whose topicList is replaced with the new list.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class TopicsCollector(
    private val intent: Syntax<PublishCommunityState, PublishCommunityEvent>,
) : FlowCollector<List<TopicBean>?> {

    /**
     * Only topicList changes; every other field is carried over from reduce.state, which is the
     * state current when the reducer runs.
     */
    private fun withTopics(
        list: List<TopicBean>?,
        reduce: IntentContext<PublishCommunityState>,
    ): PublishCommunityState = reduce.state.copy(
        topicList = list,
    )

    private suspend fun updateTopics(list: List<TopicBean>?) {
        // reduces the current state with the new topic list
        intent.reduce { withTopics(list, this) }
    }

    /**
     * A null emission is stored as-is and replaces any earlier topicList.
     */
    override suspend fun emit(value: List<TopicBean>?) {
        updateTopics(value)
    }
}
