/*
 * Declares the closed set of event types the community code can emit, each carrying only its own
 * payload. Because the hierarchy is sealed, an exhaustive when over CommunityEvent must handle
 * every subclass.
 */
package community.state

import cn.obbenix.community.pojo.CommunityBean

sealed class CommunityEvent {
    /**
     * Events without a payload are data objects, so each is a single instance with a readable
     * toString.
     */
    data object ShowLoading : CommunityEvent()
    data object HiddenLoading : CommunityEvent()
    data class ChangeRecyclerBg(val color: Int) : CommunityEvent()
    data class ChangeRecyclerState(val state: Int) : CommunityEvent()
    data class UpdateFollow(val followStatus: Int) : CommunityEvent()
    data class CommunityDelState(val data: Boolean) : CommunityEvent()
    data class CommunityState(val state: Int) : CommunityEvent()
    data class RefreshBottom(val post: CommunityBean.Post) : CommunityEvent()
    data class Toast(val message: String) : CommunityEvent()
    /**
     * The post is nullable, so a handler of StartVideoList must cope with a missing post.
     */
    data class StartVideoList(val post: CommunityBean.Post?) : CommunityEvent()
    data class PlayVideo(val video: CommunityBean.ExtendContent) : CommunityEvent()
    data class RefreshPostItem(val position: Int) : CommunityEvent()
}
