/*
 * Source of the post flow. It finds the header item in current state and emits its Post to the
 * collector. If the header is missing or holds other data, it throws ErrorResponse instead.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageListState

class PostEmitter(private val context: Syntax<PageListState, CommunityEvent>) {

    suspend operator fun invoke(collector: FlowCollector<CommunityBean.Post>) {
        val firstPost = context.state.pageList.firstOrNull { it.itemType == COMMUNITY_INFO_HEADER }
        val post = firstPost?.data

        if (post is CommunityBean.Post) {
            collector.emit(post)
        } else {
            throw ErrorResponse(0, "")
        }
    }
}
