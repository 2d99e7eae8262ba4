/*
 * Publishes a loaded page to the screen through side effects. It stores the loaded page number,
 * posts ShowError with its default code, updates the load state and then posts the records. Every
 * step is a side effect, and the records are not added to model.records here.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import contract.MineRecordsIntent
import contract.MineRecordsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class RecordCollector(
    private val model: MineRecordsViewModel,
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>,
    private val refreshData: Boolean?,
) : FlowCollector<ResponsePageBean<BrowseRecordBean>?> {

    override suspend fun emit(value: ResponsePageBean<BrowseRecordBean>?) {
        // A null value sets loadedPage to 0.
        model.loadedPage = value?.page ?: 0
        intent.postSideEffect(
            MineRecordsIntent.ShowError()
        )
        // 更新加载状态
        intent.postSideEffect(
            MineRecordsIntent.UpdateLoadState(
                runOnlyRefresh = refreshData ?: true,
                success = false,
                model.page < model.totalPages
            )
        )

        intent.postSideEffect(
            MineRecordsIntent.ShowError()
        )
        // isRefresh comes from the page counter, not from refreshData. After a refresh FetchPage
        // has set the page to 1, and loading page 2 gives false.
        intent.postSideEffect(
            MineRecordsIntent.ShowRecords(
                records = value?.list ?: emptyList(),
                isRefresh = model.page == 1
            )
        )

    }
}
