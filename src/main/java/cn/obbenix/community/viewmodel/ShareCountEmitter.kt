/*
 * Bridges an untyped source flow to a Long collector. Each incoming value is ignored and replaced
 * by the post's share count plus one, computed under the view model's mutex.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * 分享计数发射器实现
 */
class ShareCountEmitter(
    private val collector: FlowCollector<Long>,
    private val model: PostOperateViewModel,
    private val post: CommunityBean.Post
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 使用互斥锁确保计数操作的线程安全
        val currentShareCount = model.mutex().withLock {
            // 获取当前分享数量
            post.interactiveStatisticVO?.shareCount ?: 0L
        }
        // 分享数量加1
        val newShareCount = model.mutex().withLock {
            // With no statistics the base is 0, so 1 is emitted; the post object itself is not
            // modified here.
            currentShareCount + 1
        }
        collector.emit(newShareCount)
    }
}
