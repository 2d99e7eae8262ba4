/*
 * Acts as a terminal FlowCollector that stores each emitted list as the user topics in the Orbit
 * state. It reduces PublishCommunityState to a copy whose userTopicList is replaced.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

class UserTopicsCollector(
    private val intent: Syntax<PublishCommunityState, PublishCommunityEvent>,
) : FlowCollector<List<TopicBean>?> {

    /**
     * Only userTopicList changes; topicList and all other fields are kept from the state current
     * when the reducer runs.
     */
    private fun withUserTopics(
        list: List<TopicBean>?,
        reduce: IntentContext<PublishCommunityState>,
    ): PublishCommunityState = reduce.state.copy(
        userTopicList = list,
    )

    private suspend fun updateUserTopics(list: List<TopicBean>?) {
        // reduces the current state with the new user topic list
        intent.reduce { withUserTopics(list, this) }
    }


    /**
     * A null emission is stored as-is and replaces any earlier userTopicList.
     */
    override suspend fun emit(value: List<TopicBean>?) {
        updateUserTopics(value)
    }
}
