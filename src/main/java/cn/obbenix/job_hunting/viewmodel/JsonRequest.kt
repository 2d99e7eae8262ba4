package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * JSON数据提交请求
 * 
 * @param model ViewModel实例，用于获取repository
 * @param json JSON数据
 */
internal class JsonRequest(
    private val model: MyRecruitViewModel,
    private val json: Map<String, Any?>
) : suspend () -> HttpResponse<Any> {
    /**
     * Uses submitJson rather than submitData; each invocation issues a new call with the stored
     * map.
     */
    override suspend fun invoke(): HttpResponse<Any> {
        return MyRecruitViewModel.Companion.repositoryOf(model).submitJson(json)
    }
}
