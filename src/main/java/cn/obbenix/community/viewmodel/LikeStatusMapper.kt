/*
 * Ignores the content of each source value. It reads the post's current count and liked flag under
 * the view model's mutex, moves the count by one and sends the pair downstream.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class LikeStatusMapper(
    private val collector: FlowCollector<Pair<Int, Long>>,
    private val viewModel: PostDetailViewModel,
    private val post: CommunityBean.Post,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val likeCount =
            viewModel.mutex.withLock { post.interactiveStatisticVO?.likeCount } ?: 0L
        val isLiked = viewModel.mutex.withLock { post.postLike } ?: false

        val newLikeCount = viewModel.mutex.withLock {
            // For example, count 5 and not liked gives 6 with status 1. Count 5 and liked gives 4
            // with status 2. A null count counts as 0.
            if (isLiked.not()) {
                likeCount + 1
            } else {
                likeCount - 1
            }
        }
        val likeStatus = if (isLiked) {
            2
        } else {
            1
        }

        collector.emit(likeStatus to newLikeCount)
    }
}
