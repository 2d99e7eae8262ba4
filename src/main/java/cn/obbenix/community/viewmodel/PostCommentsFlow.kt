/*
 * A flow adapter: on each collect it runs the comments source through a PostCommentsPairCollector.
 * Each CommentsWrapper then arrives downstream paired with the fixed post, which may be null.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostCommentsFlow(
    private val source: Flow<CommentsWrapper>,
    private val post: CommunityBean.Post?,
) : Flow<Pair<CommunityBean.Post?, CommentsWrapper>> {
    override suspend fun collect(collector: FlowCollector<Pair<CommunityBean.Post?, CommentsWrapper>>) {
        val wrapperCollector = PostCommentsPairCollector(collector, post)
        source.collect(wrapperCollector)
    }
}
