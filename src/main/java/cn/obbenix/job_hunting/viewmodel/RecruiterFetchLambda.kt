/*
 * A suspend supplier that fetches the team recruiter response, reading pageIndex, teamId and
 * personId from the view model at the time of the call.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.JobRecruiter

class RecruiterFetchLambda(private val vm: TeamDetailsViewModelV3) :
    suspend () -> HttpResponse<JobRecruiter> {
    override suspend fun invoke(): HttpResponse<JobRecruiter> {
        return vm.obtainRepository().getTeamRecruiter(vm.pageIndex, vm.teamId, vm.personId)
    }
}
