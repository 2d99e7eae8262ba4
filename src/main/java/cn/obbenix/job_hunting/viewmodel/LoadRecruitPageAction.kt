package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.toFlow
import s2.MyRecruitEffect
import s2.MyRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LoadRecruitPageAction(
    private val page: Int,
    private val model: MyRecruitViewModel
) {
    suspend operator fun invoke(intent: SimpleSyntax<MyRecruitState, MyRecruitEffect>) {
        // Page size is fixed at 20; page is the caller's index.
        val data: Map<String, Any> =
            mapOf(
                "page" to page,
                "pageSize" to 20
            )
        // Show loading, then fetch the page; both success and failure finish the loading.
        intent.postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        toFlow {
            FetchRecruitPage(model, data).invoke()
        }.catch {
            HandleRecruitLoadError(intent).invoke(it)
        }.collect(RecruitPageCollector(intent))
    }

}
