/*
 * Reports a failed page load through side effects: a code 2 error, the server message when the
 * failure is an ErrorResponse, and then a load-state update. FetchPage has already moved a failed
 * next page back, so the has-more flag uses the page still to fetch.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import contract.MineRecordsIntent
import contract.MineRecordsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class HandleError(
    private val intent: Syntax<MineRecordsState, MineRecordsIntent>,
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ResponsePageBean<BrowseRecordBean>>, e: Throwable) {
        intent.postSideEffect(MineRecordsIntent.ShowError(code = 2))
        if (e is ErrorResponse) {
            intent.postSideEffect(MineRecordsIntent.ShowMessage(e.message ?: ""))
        }
        // A null refreshData is reported as a refresh.
        intent.postSideEffect(
            MineRecordsIntent.UpdateLoadState(
                refreshData ?: true,
                true,
                model.page < model.totalPages
            )
        )
    }

}
