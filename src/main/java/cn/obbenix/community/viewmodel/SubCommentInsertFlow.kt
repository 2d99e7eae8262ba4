/*
 * Wraps an upstream Comment flow so that collecting it yields updated page lists. collect
 * subscribes upstream with a SubCommentInsertCollector bound to the given collector, reducer and
 * subComment, so nothing runs until collect is called.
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

class SubCommentInsertFlow(
    private val upstream: Flow<Comment>,
    private val reducer: Syntax<PageListState, CommunityEvent>,
    private val subComment: SubComment
) : Flow<List<PageData>> {
    override suspend fun collect(collector: FlowCollector<List<PageData>>) {
        upstream.collect(SubCommentInsertCollector(collector, reducer, subComment))
    }
}
