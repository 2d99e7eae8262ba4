/*
 * Ignores each upstream value and instead emits the post's like status with its like count moved
 * by one. The post's fields are read under the view model's mutex.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class LikeStatusMapCollector(
    private val collector: FlowCollector<Pair<Int, Long>>,
    private val model: PostOperateViewModel,
    private val post: CommunityBean.Post
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        val likeCount = model.mutex().withLock { post.interactiveStatisticVO?.likeCount ?: 0L }
        val isUnlike = model.mutex().withLock { post.postLike ?: false }
        val operation = !isUnlike

        // With postLike true and likeCount 10, this gives 9 and the pair (2, 9). With postLike
        // false and a null count, it gives 1 and the pair (1, 1).
        val updatedLikeCount = model.mutex().withLock {
            if (operation) likeCount.plus(1) else likeCount.minus(1)
        }

        // Emits the new like status (1 = liked, 2 = unliked) with the adjusted like count
        collector.emit((if (isUnlike) 2 else 1) to updatedLikeCount)
    }
}
