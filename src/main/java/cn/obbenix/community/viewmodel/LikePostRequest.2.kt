/*
 * Builds and sends the request that toggles a post's like, choosing the operation from the post's
 * current like state.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.sync.withLock

/**
 * postLike is read under the view model's mutex, the same lock LikeStatusMapCollector uses. A null
 * postLike counts as not liked and gives operation 1.
 */
suspend fun likePostRequest(model: PostOperateViewModel, post: CommunityBean.Post): HttpResponse<Any> {
    // 2 cancels an existing like, 1 likes the post
    val operation = model.mutex().withLock { if (post.postLike == true) 2 else 1 }
    val map: Map<String, Any?> = mapOf(
        "businessId" to post.postId,
        "likeStatus" to operation,
        "likeContentType" to 1
    )
    return model.repository().sendAny(map)
}
