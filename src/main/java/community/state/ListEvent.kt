/*
 * Names the events a post list can emit: scrolling, opening post detail or a video list with the
 * current post and a list of posts, toasts, and whole-list, single-item or state-based refreshes.
 */
package community.state

import cn.obbenix.community.pojo.CommunityBean

sealed class ListEvent {
    data class SmoothScrollToPosition(val data: Boolean) : ListEvent()
    data class StartPostDetail(val currentPost: CommunityBean.Post, val posts: List<CommunityBean.Post>, val toComment: Boolean?, val resume: Boolean?) : ListEvent()
    data class StartVideoList(val currentPost: CommunityBean.Post, val posts: List<CommunityBean.Post>) : ListEvent()
    data class Toast(val message: String) : ListEvent()
    data object RefreshAll : ListEvent()
    data class RefreshPostItem(val postIndex: Int) : ListEvent()
    data class RefreshRecycler(val state: Int) : ListEvent()
    /**
     * A plain object, unlike the data object RefreshAll, so its toString is the default
     * class-and-hash form.
     */
    object DefaultEvent : ListEvent()
}
