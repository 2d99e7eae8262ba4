/*
 * Body of the browse record flow. It passes the stored list through the view model's filterRecords
 * and emits the result to the collector exactly once.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 中文注释：浏览记录 Flow 构建器，处理列表后发射给收集者。
 */
internal class BrowseRecordsFlow(
    private val model: MineRecordsViewModel,
    private val list: List<BrowseRecordBean>
) {
    suspend operator fun invoke(collector: FlowCollector<List<BrowseRecordBean>>) {
        val records = model.filterRecords(list)
        collector.emit(records)
    }

}
