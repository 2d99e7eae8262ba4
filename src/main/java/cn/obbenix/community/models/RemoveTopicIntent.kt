package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import community.state.CommunityEvent2
import community.state.PublishCommunityState
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

suspend fun d_2<PublishCommunityState, CommunityEvent2>.RemoveTopicIntent(position: TopicBean?) {
    if (position == null) return
    // Works on a copy, so the old state list is untouched; only the first equal topic is removed.
    val list = a().topicList?.toMutableList()
    list?.remove(position)
    c { withoutTopic(list, this) }
}

private fun withoutTopic(
    list: MutableList<TopicBean>?,
    reduceScope: c_2<PublishCommunityState>,
): PublishCommunityState = reduceScope.a().copy(topicList = list)
