/*
 * Builds an Orbit intent body that sends a job's already-hired worker count through the
 * repository's generic submit call. JobWorkerCountUpdate stores the values. When Orbit runs it, it
 * posts a loading effect and then collects the request flow with SubmitCollector. Any upstream
 * failure goes to SubmitErrorHandler instead.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.requestAsFlow
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 更新岗位工人数量
 * 
 * @param jobId 岗位ID
 * @param jobAlreadyWorkerCount 已招聘工人数量
 * @param model ViewModel实例，用于获取repository
 */
fun updateJobWorkerCount(
    jobId: Long?,
    jobAlreadyWorkerCount: Int?,
    model: MyRecruitViewModel
): suspend (Syntax<MyRecruitState, MyRecruitEffect>) -> Unit =
    JobWorkerCountUpdate(jobId, jobAlreadyWorkerCount, model)

private class JobWorkerCountUpdate(
    private val jobId: Long?,
    private val jobAlreadyWorkerCount: Int?,
    private val model: MyRecruitViewModel
) : suspend (Syntax<MyRecruitState, MyRecruitEffect>) -> Unit {
    // Null ids are kept as null entries in the map, not dropped. Loading is posted before the
    // request starts, so the FinishEffect sent by the collector or the error handler has a start
    // to close.
    override suspend fun invoke(intent: Syntax<MyRecruitState, MyRecruitEffect>) {
        // 构造请求数据
        val data = mapOf<String, Any?>(
            "jobId" to jobId,
            "jobAlreadyWorkerCount" to jobAlreadyWorkerCount
        )
        
        // 显示加载状态
        intent.postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        
        // 发起提交请求
        SubmitDataRequest(model, data).requestAsFlow()
            .catch { e -> SubmitErrorHandler(intent)(this, e) }
            .collect(SubmitCollector(intent))
    }
}
