/*
 * Wraps an upstream flow of CommunityBean pages so that FollowRecommendCollector turns each page
 * into a post list, using the given view model and recommend flag.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowRecommendFlow(
    val upstream: Flow<CommunityBean>,
    val model: PostsViewModel,
    val isFollowRecommend: Boolean
) : Flow<List<CommunityBean.Post>?> {
    override suspend fun collect(collector: FlowCollector<List<CommunityBean.Post>?>) {
        upstream.collect(FollowRecommendCollector(collector, model, isFollowRecommend))
    }

}
