/*
 * Loads the post's details through the view model's repository, asking for id 0 when postId is
 * null.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean

class FetchPostRequest(
    private val viewModel: PostDetailViewModel,
    private val post: CommunityBean.Post
) {

    suspend operator fun invoke() = viewModel.repository.getPostDetail(post.postId ?: 0)
}
