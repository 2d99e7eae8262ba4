/*
 * Wraps an upstream flow so that each collection goes through a new ShareCountCollector, turning
 * every upstream value into the post's share count plus one.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 分享计数 Flow */
class ShareCountFlow(private val upstream: Flow<Long>, private val model: PostDetailViewModel, private val post: CommunityBean.Post
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(ShareCountCollector(collector, model, post))
    }
}
