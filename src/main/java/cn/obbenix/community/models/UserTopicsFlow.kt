/*
 * Turns an upstream flow of UserTopicBean into a flow of their topic lists by collecting through
 * UserTopicsExtractor, with one upstream collection per collect call.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.community.pojo.UserTopicBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTopicsFlow(
    private val upstream: Flow<UserTopicBean?>
) : Flow<List<TopicBean>?> {

    override suspend fun collect(collector: FlowCollector<List<TopicBean>?>) =
        upstream.collect(UserTopicsExtractor(collector))
}
