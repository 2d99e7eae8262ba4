/*
 * Takes the pair of share map and page item and, when the item is a post, passes them to the
 * model's share service, whose callback reports the share back to the model.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

/** 分享调用收集器 */
class ShareCollector(private val model: PostDetailViewModel
) : FlowCollector<Pair<Map<String, Any?>, Any?>> {

    private fun reloadPost(post: CommunityBean.Post) {
        PostDetailViewModel.onPostShared(model, post)
    }

    override suspend fun emit(value: Pair<Map<String, Any?>, Any?>) {
        val post = value.second as? CommunityBean.Post
        if (post != null) {
            // Does nothing if no share service is returned.
            PostDetailViewModel.getShareService(model)?.toShar(
                PostDetailViewModel.getShareContext(model),
                value.first,
                { reloadPost(post) },
                true,
                post.postId
            )
        }
    }
}
