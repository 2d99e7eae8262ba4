/*
 * Fetches one page of recruitment items for the given page number from the view model's
 * repository, always asking for 20 items per page.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean

class PageRequest(
    private val viewModel: MyRecruitViewModel,
    private val page: Int
) {

    suspend operator fun invoke(): HttpResponse<ListBeanWrapper<MyRecruitBean>> {
        return viewModel.repositoryOf.fetchPage(page, SIZE)
    }


    companion object {
        private const val SIZE = 20
    }
}
