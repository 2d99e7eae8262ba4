package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import community.state.CommunityEvent2
import community.state.PublishCommunityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

class UserTopicsCollector(
    private val intent: d_2<PublishCommunityState, CommunityEvent2>,
) : FlowCollector<List<TopicBean>?> {

    private fun withUserTopics(
        list: List<TopicBean>?,
        reduce: c_2<PublishCommunityState>,
    ): PublishCommunityState = reduce.a().copy(
        userTopicList = list,
    )

    private suspend fun updateUserTopics(list: List<TopicBean>?) {
        // reduces the current state with the new user topic list
        intent.c { withUserTopics(list, this) }
    }


    /**
     * Every emission overwrites userTopicList, null included, so a null emission wipes earlier
     * user topics; copy leaves other fields as they were.
     */
    override suspend fun emit(value: List<TopicBean>?) {
        updateUserTopics(value)
    }
}
