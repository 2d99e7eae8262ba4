package cn.obbenix.user.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import p8.MineRecordsIntent
import p8.MineRecordsState
import sl.BrowseRecord

/**
 * 记录流
 *
 * 组合分页请求流和记录转换流，提供记录数据加载的入口。
 *
 * @property source 分页结果流
 * @property isRefresh 是否为刷新操作
 * @property intent MVI Intent 调度器
 * @property viewModel 浏览记录 ViewModel
 */
class RecordsFlow(
    private val source: Flow<Any?>,
    private val isRefresh: Boolean,
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : Flow<Pair<List<BrowseRecord>, Boolean>> {
    /**
     * 收集记录流
     *
     * @param collector 下游收集器
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<BrowseRecord>, Boolean>>) {
        // Each collect builds its own RecordsMapper, and each source item is mapped and passed
        // straight to the given collector with no buffering.
        source.collect(RecordsMapper(collector, isRefresh, intent, viewModel))
    }
}
