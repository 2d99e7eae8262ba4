/*
 * Exposes a flow of topic beans as a flow of post lists by collecting the upstream through
 * PostListCollector, with one emission per bean.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.TopicCommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostListFlow(
    val upstream: Flow<TopicCommunityBean?>
) : Flow<List<CommunityBean.Post>?> {
    override suspend fun collect(collector: FlowCollector<List<CommunityBean.Post>?>) {
        upstream.collect(PostListCollector(collector))
    }
}
