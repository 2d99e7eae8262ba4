/*
 * Sends the follow toggle for the post shown in state. It reads the author's current follow status
 * from the header item, picks the opposite action, and returns the repository's getCount response.
 */
package cn.obbenix.community.viewmodel

import app.community.cache.CommunityUserCache
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.pojo.FollowStatus
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageListState

class FollowRequest(private val context: Syntax<PageListState, CommunityEvent>, private val viewModel: PostDetailViewModel) {

    suspend operator fun invoke(): HttpResponse<Int> {
        // The post is the first list item of type 0
        val firstPost = context.state.pageList.firstOrNull { it.itemType == COMMUNITY_INFO_HEADER }
        // Throws ErrorResponse when there is no header item or its data is not a Post, so no
        // request is sent.
        val post = firstPost?.data as? CommunityBean.Post ?: throw ErrorResponse(0, "")

        val personInfoFollowStatus = post.personalInfoVO?.followStatus
        val followUserId = post.personalInfoVO?.userVO?.personId
        // The caller's id comes from the user cache and may be null, as may the author id; both go
        // into the map unchanged.
        val userId = CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId
        // Unfollow when already following, otherwise follow
        val followType = if (personInfoFollowStatus == FollowStatus.FOLLOWED.value ||
                personInfoFollowStatus == FollowStatus.BOTH_FOLLOWED.value
            ) {
                FollowStatus.CANCEL_FOLLOW.value
            } else {
                FollowStatus.FOLLOWED.value
            }
        return viewModel.repository.getCount(
            mapOf(
                "userId" to userId,
                "followUserId" to followUserId,
                "followType" to followType
            )
        )
    }
}
