/*
 * Replaces the whole page list in state with each value the flow emits, using reduce.
 */
package cn.obbenix.community.viewmodel

import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// 更新子评论点赞状态
class CommentListCollector<T>(private val context: Syntax<PageListState, CommunityEvent>) : FlowCollector<T> {

    private suspend fun updateCommentList(data: List<PageData>) {
        val currentList = context.state.pageList
        println(currentList)
        context.reduce {
            state.copy(pageList = data)
        }
        return
    }

    override suspend fun emit(value: T) {
        // The cast checks only that the value is a List. Element types are not checked.
        updateCommentList(value as List<PageData>)
    }
}
