/*
 * Sets the mute flag on the first post in the page list and passes the same flag with the video
 * source to the view model's video controller. It then asks the view to refresh item 0.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.community.videoengine.VideoSource
import community.state.CommunityEvent
import community.state.PageListState
import org.orbitmvi.orbit.syntax.Syntax

class MuteAction(
    private val mute: Boolean,
    private val viewModel: PostDetailViewModel,
    private val source: VideoSource
) {
    suspend operator fun invoke(reducer: Syntax<PageListState, CommunityEvent>) {
        // Nothing to do when the list holds no post
        val item = try {
            reducer.state.pageList.first { it.data is CommunityBean.Post }
        } catch (e: NoSuchElementException) {
            return
        }
        (item.data as CommunityBean.Post).mute = mute
        viewModel.videoController.setMute(mute, source)
        reducer.postSideEffect(
            CommunityEvent.RefreshPostItem(0)
        )
    }
}
