/*
 * Marks topics in each emitted list as selected, then forwards that same list to the downstream
 * collector. It sits between an upstream flow and its consumer, and it changes the TopicBean
 * objects in place rather than copying them.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import kotlinx.coroutines.flow.FlowCollector

class TopicSelectionCollector(
    private val downstream: FlowCollector<List<TopicBean>?>,
    private val model: PublishCommunityViewModel,
    private val selected: List<TopicBean>?,
) : FlowCollector<List<TopicBean>?> {

    override suspend fun emit(value: List<TopicBean>?) = with(model) {
        // A topic whose id equals the model's initialTopicId is selected; an initialTopicId of 0
        // skips this pass.
        if (initialTopicId != 0L && value != null) {
            value.forEach { topic ->
                topic.topicId?.let { id ->
                    if (id == initialTopicId) {
                        topic.select = true
                    }
                }
            }
        }
        value?.run {
            forEach { topic ->
                selected?.forEach { s ->
                    if (s.topicId == topic.topicId || s.topicName == topic.topicName) {
                        topic.select = true
                    }
                }
            }
        }

        // A null list is forwarded unchanged.
        downstream.emit(value)
    }
}
