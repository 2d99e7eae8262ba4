/*
 * Unwraps each UserTopicBean into its list and forwards that list downstream; a null bean is
 * forwarded as null.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.community.pojo.UserTopicBean
import kotlinx.coroutines.flow.FlowCollector

class UserTopicsExtractor(
    private val downstream: FlowCollector<List<TopicBean>?>
) : FlowCollector<UserTopicBean?> {

    override suspend fun emit(value: UserTopicBean?) =
        downstream.emit(value?.list)
}
