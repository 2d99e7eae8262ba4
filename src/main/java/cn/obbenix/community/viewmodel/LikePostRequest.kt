/*
 * Builds and sends the like request for one post. It reads the post's liked flag under the view
 * model's mutex, picks a status code from it and sends the body through the repository.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.sync.withLock

class LikePostRequest(
    private val viewModel: PostDetailViewModel,
    private val post: CommunityBean.Post,
) {
    suspend operator fun invoke(): HttpResponse<Any> {
        val likeStatus =
            viewModel.mutex.withLock {
                // postLike true gives 2, while false or null gives 1, the same mapping
                // LikeStatusMapper uses.
                if(post.postLike == true) {
                    2
                } else {
                    1
                }
            }

        val body =
            mapOf("businessId" to post.postId, "likeStatus" to likeStatus, "likeContentType" to 1)
        return viewModel.repository.sendAny(body)
    }
}
