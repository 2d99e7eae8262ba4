/*
 * Invoking it asks the view model's repository for options for the given key list and returns the
 * raw response unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.OptionBean

class OptionListFetcher(
    private val viewModel: PublishRecruitViewModel,
    private val list: List<String>
) {
    suspend operator fun invoke(): HttpResponse<Map<String, List<OptionBean>>> {
        return viewModel.repository.fetchOptions(list)
    }
}
