/*
 * Collecting this flow collects the source and sends each item through ShareCountEmitter, which
 * turns it into an incremented share count.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分享计数流实现（用于加锁计数）
 */
class ShareCountFlow(
    private val source: Flow<*>,
    private val model: PostOperateViewModel,
    private val post: CommunityBean.Post
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(ShareCountEmitter(collector, model, post))
    }
}
