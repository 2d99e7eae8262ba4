/*
 * Receives (likeStatus, count) pairs and broadcasts each one on the RefreshPostData LiveEventBus
 * channel as a map keyed by post id. It then tells the view model to update its like UI.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

class LikeStatusCollector(
    private val post: CommunityBean.Post,
    private val viewModel: PostDetailViewModel
) : FlowCollector<Pair<Int, Long>> {
    override suspend fun emit(value: Pair<Int, Long>) {
        publishLikeStatus(value)
    }

    private suspend fun publishLikeStatus(value: Pair<Int, Long>) {
        // The bus carries a raw Map, so listeners must read these string keys by name.
        LiveEventBus.get("RefreshPostData", Map::class.java)
            .post(
                mapOf(
                    "type" to "1",
                    "id" to post.postId,
                    "likeStatus" to value.first,
                    "num" to value.second
                )
            )
        viewModel.updateLikeUi(value.first, 0)
    }
}
