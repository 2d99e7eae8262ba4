/*
 * Fetches a past job's detail by its id through the view model's repository and returns the HTTP
 * response unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean

internal class FetchJobDetailAction(
    private val viewModel: PublishRecruitViewModel,
    private val jobId: Long
) {

    suspend operator fun invoke(): HttpResponse<RecruitDetailBean> =
        viewModel.repository.fetchHistoryJob(jobId)
}
