/*
 * Forwards each CommentsWrapper downstream paired with the post given at construction. The same
 * post, null included, goes with every page.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.FlowCollector

class PostCommentsPairCollector(
    private val collector: FlowCollector<Pair<CommunityBean.Post?, CommentsWrapper>>,
    private val post: CommunityBean.Post?,
) : FlowCollector<CommentsWrapper> {
    override suspend fun emit(value: CommentsWrapper) {
        collector.emit(post to value)
    }
}
