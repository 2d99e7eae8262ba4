/*
 * Catch handler for the recruit page flow. It may show a toast, then ends the refresh with the
 * error flag set, and it never emits to the collector.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.user_services.pojo.Recruit
import cn.obbenix.user_services.pojo.ResponsePageBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

/**
 * 中文注释：统一招聘分页的错误提示以及刷新状态。
 */
internal class RecruitPageErrorHandler(
    private val intent: Syntax<MineRecordsState, MineRecordsSideEffect>,
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponsePageBean<Recruit>>,
        exception: Throwable
    ) {
        // Only an ErrorResponse shows a toast, and a null message becomes an empty string. Other
        // exceptions skip the toast.
        if (exception is ErrorResponse) {
            intent.postSideEffect(MineRecordsSideEffect.ShowToast(exception.message ?: ""))
        }
        // The fetcher has restored the page before this runs. A failed load from page 3 with
        // totalPage 3 therefore still reports no more pages.
        intent.postSideEffect(
            MineRecordsSideEffect.RefreshFinished(
                refreshData ?: true,
                true,
                model.page < model.totalPage
            )
        )
    }

}
