/*
 * Runs one getMyRecruitments call on the repository that repositoryOf returns for the view model,
 * with the given query map, and returns the raw HTTP response without changing state.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean

internal class FetchNextRecruitPage(
    private val model: MyRecruitViewModel,
    private val data: Map<String, Any>
) {
    suspend operator fun invoke(): HttpResponse<ListBeanWrapper<MyRecruitBean>> =
        MyRecruitViewModel.repositoryOf(model).getMyRecruitments(data)
}
