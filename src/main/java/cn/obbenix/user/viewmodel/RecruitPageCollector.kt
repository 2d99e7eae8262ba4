/*
 * Turns each recruit page into two side effects, posted in order: refresh finished, then the
 * loaded recruits. It also stores the total page count on the view model.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.user_services.pojo.Recruit
import cn.obbenix.user_services.pojo.ResponsePageBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

/**
 * 中文注释：处理招聘分页响应并更新刷新状态。
 */
internal class RecruitPageCollector(
    private val model: MineRecordsViewModel,
    private val intent: Syntax<MineRecordsState, MineRecordsSideEffect>,
    private val refreshData: Boolean?
) : FlowCollector<ResponsePageBean<Recruit>> {

    override suspend fun emit(value: ResponsePageBean<Recruit>) {
        emitPage(value)
    }

    private suspend fun emitPage(bean: ResponsePageBean<Recruit>?) {
        // A null bean sets totalPage to 0, so the has-more flag below becomes false.
        model.totalPage = bean?.page ?: 0
        // totalPage is updated before this check. With page 2 and a new total of 5, page <
        // totalPage is true, which reports that more pages remain.
        intent.postSideEffect(
            MineRecordsSideEffect.RefreshFinished(
                refreshData ?: true,
                false,
                model.page < model.totalPage
            )
        )

        // isRefresh is true only when the fetcher has left page at 1.
        intent.postSideEffect(
            MineRecordsSideEffect.RecruitsLoaded(
                recruitPage = bean?.list,
                isRefresh = model.page == 1
            )
        )
    }

}
