/*
 * Sits between the follow status flow and the next collector. For each status it picks a page list
 * and forwards it paired with the status. For a non-null status it first sets the view model's
 * post follow status and broadcasts the author id with it.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState

class FollowStatusCollector(
    private val collector: FlowCollector<Pair<List<PageData>, Int?>>,
    private val context: Syntax<PageListState, CommunityEvent>,
    private val viewModel: PostDetailViewModel
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        // A null status passes on the current list and skips the update and the broadcast.
        val updateList = if (value == null) {
            context.state.pageList
        } else {
            // Each item is copied into a new list, so the list passed on is a separate object from
            // the one in state.
            val list: MutableList<PageData> = context.state.pageList
                .map { it.copy() }
                .toMutableList()

            val firstPost = list.firstOrNull { it.itemType == COMMUNITY_INFO_HEADER }
            if (firstPost?.data != null && viewModel.post() != null) {
                viewModel.post()?.personalInfoVO?.followStatus = value
                // Broadcast the author's id together with the new follow status
                LiveEventBus.get<Any>("updateFollowStatus")
                    .post(Pair(viewModel.post()?.personalInfoVO?.userVO?.personId, value))
            }
            list
        }
        collector.emit(Pair(updateList, value))
    }
}
