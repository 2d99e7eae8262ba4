package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitJobProfession

class SaveProfessionAction(
    private val viewModel: PublishRecruitViewModel,
    private val profession: RecruitJobProfession,
)
{

    /**
     * Returns the raw response; callers decide how to treat a failure.
     */
    suspend operator fun invoke(): HttpResponse<RecruitJobProfession> {
        return viewModel.repository.saveProfession(profession)
    }
}
