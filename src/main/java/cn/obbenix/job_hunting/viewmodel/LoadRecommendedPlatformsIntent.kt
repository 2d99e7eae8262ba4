/*
 * Fetches recommended platforms for the given profession names through the view model's
 * repository. It posts progress before the request and a loading-state effect once the request
 * succeeds or fails. Success emits the data, and failures show a toast only for ErrorResponse
 * messages.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.toFlow
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.ext.showAppToast
/**
 * 加载推荐职位平台
 */
suspend fun Syntax<PublishRecruitState, PublishEffect>.LoadRecommendedPlatformsIntent(
        professionNames: List<String>,
        viewModel: PublishRecruitViewModel
) {
    // 推荐平台: 仅 ErrorResponse 会提示用户
    suspend {
        // The page size is fixed at 10, and the profession names are sent as given.
        val requestBody = mapOf(
                "pageSize" to 10,
                "professionNames" to professionNames
        )
        postSideEffect(PublishEffect.Progress())
        viewModel.repository.getRecommendedPlatforms(requestBody)
    }.toFlow().catch { e ->
        postSideEffect(PublishEffect.LoadingState())

        // Other exceptions end silently after the loading state is reset.
        if (e is ErrorResponse) {
            showAppToast(e.message)
        }
    }.collect {
        postSideEffect(PublishEffect.LoadingState())

        // it?.data forwards null when the result itself is null.
        postSideEffect(PublishEffect.PlatformsLoaded(it?.data))
    }

}
