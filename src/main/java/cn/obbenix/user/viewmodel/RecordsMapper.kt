/*
 * Turns each raw page result into the full record list to display plus a has-more flag, then emits
 * that pair to the downstream collector. A refresh starts from an empty list. Otherwise the new
 * items are appended to the records already in state.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import kotlinx.coroutines.flow.FlowCollector
import m8.BrowseRecordItemViewModel
import org.orbitmvi.orbit.syntax.Syntax
import p8.MineRecordsIntent
import p8.MineRecordsState
import sl.BrowseRecord

/**
 * 记录映射器
 *
 * 负责将分页结果转换为浏览记录列表，处理分页逻辑：
 * - 刷新时创建新列表，加载下一页时附加到现有列表
 * - 将原始数据转换为 ViewModel 实体
 * - 判断是否还有更多数据
 *
 * @property collector 下游收集器
 * @property isRefresh 是否为刷新操作
 * @property intent MVI Intent 调度器
 * @property viewModel 浏览记录 ViewModel
 */
class RecordsMapper(
    private val collector: FlowCollector<Pair<List<BrowseRecord>, Boolean>>,
    private val isRefresh: Boolean,
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : FlowCollector<Any?> {
    /**
     * 发射数据到下游
     *
     * @param value 分页结果
     */
    override suspend fun emit(value: Any?) {
        // Unchecked cast: any other value throws here, and the flow's catch passes the error to
        // LoadRecordsErrorHandler.
        value as ResponsePageBean<BrowseRecordBean>
        val records = if (isRefresh) {
            mutableListOf()
        } else {
            intent.state.records.toMutableList()
        }
        // A null list adds nothing, and filterRecords decides which beans are kept.
        value.list?.let { viewModel.filterRecords(it) }?.forEach {
            records.add(
                BrowseRecordItemViewModel(
                    it,
                    viewModel,
                    false,
                    if (viewModel.browseType == 6) "hunt_card_expand_more" else "hunt_card_read_only"
                )
            )
        }
        // Has-more compares the accumulated count with totalCount: 20 records against 45 gives
        // true, and 45 against 45 gives false.
        collector.emit(records to (records.size < value.totalCount))
    }
}
