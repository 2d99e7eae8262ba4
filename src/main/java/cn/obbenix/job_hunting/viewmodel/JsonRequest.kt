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
) : suspend () -> HttpResponse<Boolean> {
    /**
     * Hands the job (jobId) over to the person (personId); each invocation issues a new call with the stored
     * map.
     */
    override suspend fun invoke(): HttpResponse<Boolean> {
        return MyRecruitViewModel.Companion.repositoryOf(model).updateJobPerson(json["jobId"] as Long?, json["personId"] as Long?)
    }
}
