/*
 * Loads one page of recruitments using the given page number and a fixed page size of 20, and
 * posts a loading effect before the request. The fetch runs inside httpResponseFlow, failures go
 * to HandleRecruitLoadError, and results go to RecruitPageCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.httpResponseFlow
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadRecruitPageAction(
    private val page: Int,
    private val model: MyRecruitViewModel
) {
    suspend operator fun invoke(intent: Syntax<MyRecruitState, MyRecruitEffect>) {
        val data: Map<String, Any> =
            mapOf(
                "page" to page,
                "pageSize" to 20
            )
        // Show loading, then fetch the page; both success and failure finish the loading.
        intent.postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        httpResponseFlow {
            FetchRecruitPage(model, data).invoke()
        }.catch {
            // Catch handles only upstream errors and emits nothing, so after a failure the
            // collector never runs.
            HandleRecruitLoadError(intent).invoke(it)
        }.collect(RecruitPageCollector(intent))
    }

}
