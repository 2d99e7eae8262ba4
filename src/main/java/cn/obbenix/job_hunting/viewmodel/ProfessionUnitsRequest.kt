/*
 * Binds a view model and a RecruitJobProfession so the units fetch for that profession can be
 * invoked later without arguments.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.UnitBean

internal class ProfessionUnitsRequest(
    private val viewModel: PublishRecruitViewModel,
    private val profession: RecruitJobProfession,
) {
    suspend operator fun invoke(): HttpResponse<List<UnitBean>> {
        return viewModel.repository.fetchUnits(profession)
    }
}
