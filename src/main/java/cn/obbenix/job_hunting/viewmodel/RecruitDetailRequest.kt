/*
 * Captures a recruit id and, when invoked, fetches that recruit's detail through the view model's
 * repository.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitDetailBean

internal class RecruitDetailRequest(
    private val viewModel: PublishRecruitViewModel,
    private val recruitId: Long,
) {
    suspend operator fun invoke(): HttpResponse<RecruitDetailBean> {
        return viewModel.repository.getRecruitDetail(recruitId)
    }
}
