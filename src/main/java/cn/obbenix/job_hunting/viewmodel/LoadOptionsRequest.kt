/*
 * Wraps the repository's loadOptions call as a suspend invokable bound to one
 * PublishRecruitViewModel.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse

internal class LoadOptionsRequest(
    private val viewModel: PublishRecruitViewModel,
) {
    suspend operator fun invoke(): HttpResponse<Any> {
        return viewModel.repository.loadOptions()
    }
}
