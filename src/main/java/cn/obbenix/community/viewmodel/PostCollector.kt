/*
 * Stores each Post it receives on the view model through setPost.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class PostCollector(
    private val viewModel: PostDetailViewModel
) : FlowCollector<CommunityBean.Post> {

    override suspend fun emit(value: CommunityBean.Post) {
        viewModel.setPost(value)
    }
}
