package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import contract.MineRecordsIntent
import contract.MineRecordsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class HandleError(
    private val intent: d_2<MineRecordsState, MineRecordsIntent>,
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ResponsePageBean<BrowseRecordBean>>, e: Throwable) {
        // Error code 2 is used for every failure. A message is shown only for ErrorResponse, blank
        // when its message is null.
        intent.b(MineRecordsIntent.ShowError(code = 2))
        if (e is ErrorResponse) {
            intent.b(MineRecordsIntent.ShowMessage(e.message ?: ""))
        }
        // A null refreshData counts as a refresh. More pages remain while page < totalPages.
        intent.b(
            MineRecordsIntent.UpdateLoadState(
                refreshData ?: true,
                true,
                model.page < model.totalPages
            )
        )
    }

}
