/*
 * Unwraps each TopicCommunityBean into its post list and forwards that list downstream; a null
 * bean or a null list is forwarded as null.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.TopicCommunityBean
import kotlinx.coroutines.flow.FlowCollector

class PostListCollector(
    val collector: FlowCollector<List<CommunityBean.Post>?>
) : FlowCollector<TopicCommunityBean?> {
    override suspend fun emit(value: TopicCommunityBean?) {
        collector.emit(value?.list)
    }
}
