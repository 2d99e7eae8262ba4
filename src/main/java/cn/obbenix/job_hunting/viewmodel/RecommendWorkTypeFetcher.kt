/*
 * Starts the work-type request, first posting ShowLoading when isLoading is set, then returns the
 * repository's raw response for httpResponseFlow to consume.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecommendWorkType
import intent.PublishEffect
import intent.PublishRecruitState
import org.orbitmvi.orbit.syntax.Syntax

class RecommendWorkTypeFetcher(
    private val isLoading: Boolean,
    private val syntax: Syntax<PublishRecruitState, PublishEffect>,
    private val viewModel: PublishRecruitViewModel
) {
    suspend operator fun invoke(): HttpResponse<List<RecommendWorkType>> {
        if (isLoading) {
            syntax.postSideEffect(PublishEffect.ShowLoading())
        }
        // The count argument is fixed at 5 here.
        return viewModel.repository.fetchRecommendWorkTypes(5)
    }
}
