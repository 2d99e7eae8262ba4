/*
 * Fetches the unit list for one profession from the view model's repository and posts no side
 * effect, unlike the detail fetch action.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.pojo.UnitBean

internal class FetchUnitsAction(
    private val viewModel: PublishRecruitViewModel,
    private val profession: RecruitJobProfession
) {

    suspend operator fun invoke(): HttpResponse<List<UnitBean>> =
        viewModel.repository.fetchUnits(profession)
}
