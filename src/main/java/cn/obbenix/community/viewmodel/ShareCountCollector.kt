/*
 * Ignores each upstream value and sends the post's stored share count plus one downstream.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/** 分享计数收集器 */
class ShareCountCollector(private val downstream: FlowCollector<Long>, private val model: PostDetailViewModel,
    private val post: CommunityBean.Post
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        var count: Long = 0
        // 在互斥锁内读取当前分享数并加一
        model.mutex.withLock {
            // A missing statistic counts as zero, so a stored 5 gives 6 and null gives 1.
            count = post.interactiveStatisticVO?.shareCount ?: 0
        }
        model.mutex.withLock { count += 1 }
        downstream.emit(count)
    }
}
