/*
 * Removes one topic from the state's topic list by copying it, editing the copy, and storing it
 * through an Orbit reduce.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<PublishCommunityState, PublishCommunityEvent>.RemoveTopicIntent(position: TopicBean?) {
    if (position == null) return
    val list = state.topicList?.toMutableList()
    // Equality decides the match, only the first equal topic goes, and a null topicList leaves
    // state with null.
    list?.remove(position)
    reduce { withoutTopic(list, this) }
}

private fun withoutTopic(
    list: MutableList<TopicBean>?,
    reduceScope: IntentContext<PublishCommunityState>,
): PublishCommunityState = reduceScope.state.copy(topicList = list)
