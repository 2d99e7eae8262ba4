package cn.obbenix.user.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import p8.MineRecordsIntent
import p8.MineRecordsState
import sl.BrowseRecord

/**
 * 记录收集器
 *
 * 负责接收加载到的浏览记录数据，转换为 State 并更新到 UI。
 * 包括隐藏加载指示器、标记页面加载完成、合并新数据到现有列表。
 *
 * @property intent MVI Intent 调度器
 * @property viewModel 浏览记录 ViewModel
 */
class RecordsCollector(
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : FlowCollector<Pair<List<BrowseRecord>, Boolean>> {
    /**
     * 接收记录数据
     *
     * @param value 记录数据和是否还有更多数据的标志
     */
    override suspend fun emit(value: Pair<List<BrowseRecord>, Boolean>) {
        intent.postSideEffect(MineRecordsIntent.HideLoading())
        // First argument is true only when viewModel.page is 1; the second is the has-more flag
        // computed in RecordsMapper.
        intent.postSideEffect(MineRecordsIntent.PageLoaded(viewModel.page == 1, value.second))
        intent.reduce {
            // The emitted list replaces records whole, since RecordsMapper already kept the older
            // records when not refreshing; every emission restamps the refresh time.
            state.copy(records = value.first, lastRefreshTime = System.currentTimeMillis())
        }
    }
}
