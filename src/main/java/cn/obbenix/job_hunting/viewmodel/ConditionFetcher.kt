/*
 * Picks which repository call loads the conditions, based on case-sensitive substrings of the from
 * value.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.ConditionBean

class ConditionFetcher(
    private val viewModel: WorkerCardViewModel,
    private val from: String
) {
    suspend operator fun invoke(): HttpResponse<List<ConditionBean>> {
        val repository = viewModel.obtainRepository()
        // "Job" is checked first, so a value containing both "Job" and "Team" goes to
        // jobConditions. A value containing neither goes to conditions.
        return when {
            from.contains("Job") ->
                repository.jobConditions()
            from.contains("Team") ->
                repository.teamConditions()
            else ->
                repository.conditions()
        }
    }

}
