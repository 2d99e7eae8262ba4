/*
 * Defers the repository's generic submitData call until invoked, passing the stored map as it is,
 * null values included.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * 通用数据提交请求
 * 
 * @param model ViewModel实例，用于获取repository
 * @param data 要提交的数据
 */
internal class SubmitDataRequest(
    private val model: MyRecruitViewModel,
    private val data: Map<String, Any?>
) : suspend () -> HttpResponse<Any> {
    override suspend fun invoke(): HttpResponse<Any> {
        return MyRecruitViewModel.Companion.repositoryOf(model).submitData(data)
    }
}
