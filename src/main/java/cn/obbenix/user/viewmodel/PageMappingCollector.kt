/*
 * Turns each emitted page bean into the full list of records to show and a flag telling whether
 * more remain. The list starts either empty or from the records in the current state.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import kotlinx.coroutines.flow.FlowCollector
import listitem.BrowseRecord
import minerecords.MineRecordsIntent
import minerecords.MineRecordsState
import org.orbitmvi.orbit.syntax.Syntax
import recorditem.BrowseRecordItemViewModel

class PageMappingCollector<T>(
    private val collector: FlowCollector<Pair<List<BrowseRecord>, Boolean>>,
    private val isRefresh: Boolean,
    private val scope: Syntax<MineRecordsState, MineRecordsIntent>,
    private val viewModel: MineRecordsViewModelV2
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast. A null value adds no items, so the list stays empty or equal to the
        // current records.
        val response = value as ResponsePageBean<BrowseRecordBean>?
        // A refresh starts a new list; otherwise the page is appended to the records already shown.
        val sourceList = if (isRefresh) mutableListOf<BrowseRecord>()
        else scope.state.records.toMutableList()
        response?.list?.let { items ->
            sourceList.addAll(items.map {
                BrowseRecordItemViewModel(it, viewModel, type = "hunt_card_collect")
            })
        }
        // More pages remain while the list is shorter than totalCount. For example, 20 shown plus
        // 10 new against 45 gives 30 < 45, so true. A null response compares against 0, so false.
        collector.emit(sourceList to (sourceList.size < (response?.totalCount ?: 0)))
    }
}
