package cn.obbenix.job_hunting.viewmodel

import android.app.Application
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.pojo.RecruitBean
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import exception.SensitiveWordException
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import app.ext.showAppToast
class PublishRecruitViewModel(application: Application) :
    AxzoAndroidViewModel<PublishRecruitState, PublishEffect>(PublishRecruitState(), application) {

    private fun repository() = JobHuntingRepository()

    /**
     * 根据 jobIds 请求招聘数据
     */
    fun loadJobs(jobIds: List<Long>) = intent {
        // Reset is posted before the request starts.
        postSideEffect(PublishEffect.Reset())
        // 响应式流
        httpResponseFlow {
            val params = mutableMapOf<String, Any>()
            params["jobIds"] = jobIds
            repository().getJobs(params["jobIds"] as List<Long>)
        }
            // 异常处理
            .catch {
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
                // Loading is cleared on failure too, so the UI is not left waiting.
                postSideEffect(PublishEffect.LoadingState())
            }
            .collect {
                postSideEffect(PublishEffect.LoadingState())
                postSideEffect(PublishEffect.Completed)
            }
    }

    /**
     * 发布招聘需求
     */
    fun submitPublish(
        bean: RecruitBean,
        sensitiveWords: Map<String, String>
    ) = intent {
        // 发布开始
        postSideEffect(PublishEffect.Publishing)
        httpResponseFlow {
            // 先校验敏感词，存在未通过项时中断发布
            if (sensitiveWords.isNotEmpty()) {
                val result = repository().checkSensitiveWords(sensitiveWords).get()
                // A single false value in the check result blocks publishing; a null result or an
                // empty map lets it go ahead.
                if (result != null && !result.values.all { it }) {
                    // Throwing here skips publish and lands in catch, which posts the map as a
                    // ValidationError.
                    throw SensitiveWordException(result)
                }
            }
            repository().upsertJob(bean)
        }
            // 异常处理
            .catch {
                postSideEffect(PublishEffect.LoadingState())
                if (it is SensitiveWordException) {
                    postSideEffect(PublishEffect.ValidationError(it.map))
                }
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
            }
            .collect { result ->
                postSideEffect(PublishEffect.LoadingState())
                // A null result clears loading but posts no Success.
                if (result == null) {
                    return@collect
                }
                postSideEffect(PublishEffect.Success(result))
            }
    }
}
