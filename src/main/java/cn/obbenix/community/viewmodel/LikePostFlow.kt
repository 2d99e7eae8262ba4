/*
 * Wraps an upstream flow so that LikeStatusMapCollector turns each of its values into a pair of
 * like status and adjusted like count for the downstream collector. Nothing runs until collect is
 * called.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikePostFlow(
    private val flow: Flow<Any>,
    private val model: PostOperateViewModel,
    private val post: CommunityBean.Post
) : Flow<Pair<Int, Long>> {
    
    override suspend fun collect(collector: FlowCollector<Pair<Int, Long>>) {
        flow.collect(LikeStatusMapCollector(collector, model, post))
    }
}
