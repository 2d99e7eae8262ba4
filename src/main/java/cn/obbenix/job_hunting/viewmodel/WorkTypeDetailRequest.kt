/*
 * Holds a profession id and, when invoked, calls the repository's fetchProfession with it,
 * returning a WorkTypeDetailBean response.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean

internal class WorkTypeDetailRequest(
    private val viewModel: PublishRecruitViewModel,
    private val professionId: Long,
) {
    suspend operator fun invoke(): HttpResponse<WorkTypeDetailBean> {
        return viewModel.repository.fetchProfession(professionId)
    }
}
