/*
 * Runs one browse record list load inside an Orbit intent. It may first post a loading side
 * effect, then builds a request flow, sends any failure to HandleError and collects results with
 * RecordCollector.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.services.flowex.HttpFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import records.MineRecordsSideEffect
import records.MineRecordsState

/**
 * 中文注释：封装浏览记录列表加载的编排流程。
 */
internal class LoadBrowseRecords(
    private val showLoading: Boolean?,
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
    private val jobId: Long?,
    private val jobRequireId: String?
) {
    suspend operator fun invoke(intent: Syntax<MineRecordsState, MineRecordsSideEffect>) {
        // Only an explicit true shows loading; null and false skip it.
        if (showLoading == true) {
            intent.postSideEffect(MineRecordsSideEffect.ShowLoading())
        }

        // The request lambda runs only when collect starts, so the loading side effect is posted
        // before any request.
        val fetcher = HttpFlow.fromRequest {
            FetchPage(refreshData, model, jobId, jobRequireId)()
        }
        val errorHandler = HandleError(intent, refreshData, model)
        fetcher.catch { e -> errorHandler(this, e) }.collect(RecordCollector(model, intent, refreshData))
    }

}
