/*
 * Turns a flow of parent comments into a flow of page lists. Each collection passes upstream items
 * through a new SubCommentLikeCollector, so every parent comment yields one updated list.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.Comment
import cn.obbenix.community.pojo.SubComment
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// 更新子评论点赞状态
class SubCommentLikeFlow(private val upstream: Flow<Comment>, private val context: Syntax<PageListState, CommunityEvent>, private val subComment: SubComment, private val likeAction: Int) : Flow<List<PageData>> {
    override suspend fun collect(collector: FlowCollector<List<PageData>>) {
        upstream.collect(SubCommentLikeCollector(collector, context, subComment, likeAction))
    }
}
