/*
 * Runs one getMyRecruitments call with the query map that LoadRecruitPageAction builds, and
 * returns the raw HTTP response to the httpResponseFlow that wraps it.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.ListBeanWrapper
import cn.obbenix.job_hunting.pojo.MyRecruitBean

internal class FetchRecruitPage(
    private val model: MyRecruitViewModel,
    private val data: Map<String, Any>
) {
    suspend operator fun invoke(): HttpResponse<ListBeanWrapper<MyRecruitBean>> =
        MyRecruitViewModel.repositoryOf(model).getMyRecruitments(data)
}
