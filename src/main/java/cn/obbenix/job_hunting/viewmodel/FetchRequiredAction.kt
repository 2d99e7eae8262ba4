/*
 * Asks the repository resolved by repositoryOf for the required-field data and returns its HTTP
 * response as is.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitRequiredBean

internal class FetchRequiredAction(private val viewModel: PublishRecruitViewModel) {

    suspend operator fun invoke(): HttpResponse<RecruitRequiredBean> {
        return repositoryOf(viewModel).fetchRequired()
    }
}
