/*
 * Loads one recruit page inside an Orbit intent by chaining RecruitPageFetcher,
 * RecruitPageErrorHandler and RecruitPageCollector on a request flow. The fetcher moves model.page
 * before the request, and the handler and collector read model.page and model.totalPage
 * afterwards.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.services.flowex.HttpFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

/**
 * 中文注释：编排招聘分页数据的抓取、错误处理和收集。
 */
internal class LoadRecruitPages(
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
    private val recruiterPersonId: Long?
) {
    suspend operator fun invoke(intent: Syntax<MineRecordsState, MineRecordsSideEffect>) {
        (HttpFlow.fromRequest {
            // A new fetcher, handler and collector are built on each call, so the paging state
            // lives only in the view model.
            RecruitPageFetcher(refreshData, model, recruiterPersonId)()
        }.catch { e ->
            RecruitPageErrorHandler(intent, refreshData, model)(this, e)
        }.collect(
            RecruitPageCollector(model, intent, refreshData)
        ))
    }

}
