/*
 * A cold flow: on each collect it wraps the collector in a LikeStatusMapper and collects the
 * source through it, so each source value becomes one (likeStatus, likeCount) pair.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikeStatusFlow(
    private val source: Flow<Any?>,
    private val viewModel: PostDetailViewModel,
    private val post: CommunityBean.Post,
) : Flow<Pair<Int, Long>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Long>>) {
        val mapper = LikeStatusMapper(collector, viewModel, post)
        source.collect(mapper)
    }
}
