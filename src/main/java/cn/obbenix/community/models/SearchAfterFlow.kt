/*
 * Wraps an upstream flow of pages so that SearchAfterCollector checks each one against the
 * request's searchAfter cursor before it reaches the downstream collector.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchAfterFlow(
    val upstream: Flow<CommunityBean?>,
    val model: PostsViewModel,
    val searchAfter: String
) : Flow<CommunityBean?> {
    override suspend fun collect(collector: FlowCollector<CommunityBean?>) {
        upstream.collect(SearchAfterCollector(collector, model, searchAfter))
    }

}
