package cn.obbenix.community.viewmodel

import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Each emitted list becomes the pageList of a copy of reducer.state, so other state fields carry
 * over unchanged.
 */
class PostDetailListUpdater(
    private val reducer: Syntax<PageListState, CommunityEvent>,
) : FlowCollector<List<PageData>> {
    override suspend fun emit(value: List<PageData>) {
        updateComments(value)
    }

    private suspend fun updateComments(list: List<PageData>) {
        val currentList = reducer.state.pageList
        println(currentList)
        reducer.reduce { state.copy(pageList = list) }
    }
}
