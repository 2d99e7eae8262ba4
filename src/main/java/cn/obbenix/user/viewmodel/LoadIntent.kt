/*
 * Runs one load request. It can first show a global loader, then builds a flow around FetchPage;
 * failures go to HandleError and results go to RecordCollector. The pageType argument is what
 * FetchPage receives as its jobId.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.services.flowex.FlowCollector
import contract.MineRecordsIntent
import contract.MineRecordsState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class LoadIntent(
    private val showLoading: Boolean?,
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
    private val pageType: Int?,
    private val id: String?,
) {
    suspend operator fun invoke(intent: Syntax<MineRecordsState, MineRecordsIntent>) {
        if (showLoading == true) {
            intent.postSideEffect(MineRecordsIntent.ShowLoading()) // 展示全局的loading
        }
        FlowCollector
            .fromBlock { FetchPage(refreshData, model, pageType?.toLong(), id)() }
            .catch { HandleError(intent, refreshData, model)(this, it) }
            .collect(RecordCollector(model, intent, refreshData))
    }
}
