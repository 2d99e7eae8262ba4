package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import community.state.CommunityEvent2
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

class TopicsCollector(
    private val intent: d_2<PublishCommunityState, CommunityEvent2>,
) : FlowCollector<List<TopicBean>?> {

    private fun withTopics(
        list: List<TopicBean>?,
        reduce: c_2<PublishCommunityState>,
    ): PublishCommunityState = reduce.a().copy(
        topicList = list,
    )

    private suspend fun updateTopics(list: List<TopicBean>?) {
        // reduces the current state with the new topic list
        intent.c { withTopics(list, this) }
    }

    /**
     * Every emission replaces topicList, null included, so a null emission clears earlier topics;
     * copy keeps all other state fields unchanged.
     */
    override suspend fun emit(value: List<TopicBean>?) {
        updateTopics(value)
    }
}
