/*
 * For each emitted count, it broadcasts the post's id and that count on the RefreshPostData event
 * bus, then reloads the post detail.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

// ======================== Kotlin 协程回调类 ========================

/** 刷新动态数据收集器 */
class RefreshCollector(private val post: CommunityBean.Post, private val model: PostDetailViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        LiveEventBus.get("RefreshPostData", Map::class.java)
            .post(
                mapOf(
                    "type" to "2",
                    "id" to post.postId,
                    "num" to value
                )
            )
        // The reload is requested only after the broadcast has been posted.
        model.refreshPostDetail(0)
    }
}
