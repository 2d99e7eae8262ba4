package cn.obbenix.job_hunting.viewmodel

import android.app.Application
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.pojo.RecruitBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import exception.SensitiveWordException
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import app.ext.showAppToast
class PublishRecruitViewModel(application: Application) :
    AxzoAndroidViewModel<PublishRecruitState, PublishEffect>(PublishRecruitState(), application) {

    private fun repository() = repository

    /** The request pieces of the publish form (RecruitDetailRequest, WorkTypeDetailRequest ...) reach the server through it. */
    val repository by lazy { JobHuntingRepository() }

    /** A new recruit starts from an empty form. */
    fun initNewRecruit() = intent { reduce { PublishRecruitState() } }

    /** Whether the user has published before: the form then offers to copy a history job. */
    fun loadHistoryFlag() = intent {
        httpResponseFlow { repository.fetchHistoryFlag() }
            .catch { }
            .collect(LoadingFlagCollector(this))
    }

    /** The recruit being edited. */
    fun loadRecruitDetail(recruitId: Long) = intent {
        httpResponseFlow { RecruitDetailRequest(this@PublishRecruitViewModel, recruitId)() }
            .catch { RecruitDetailErrorHandler(this@intent)(it) }
            .collect(RecruitDetailCollector(this))
    }

    /** A history job's recruit, copied into the form. */
    fun loadHistoryJob(jobId: Long) = intent {
        httpResponseFlow { repository.fetchHistoryJob(jobId) }
            .catch { RecruitDetailErrorHandler(this@intent)(it) }
            .collect(RecruitDetailCollector(this))
    }

    /** The work types recommended to recruit for. */
    fun loadRecommend() = intent { RecommendWorkTypeLoader(false, this@PublishRecruitViewModel)(this) }

    /** The work types recommended to recruit for, with the loading dialog when [isLoading]. */
    fun getRecommendWorkType(isLoading: Boolean) = intent { RecommendWorkTypeLoader(isLoading, this@PublishRecruitViewModel)(this) }

    /** A platform recruit: the platform recruits for [professions] (work types with their skills). */
    fun platformPublish(professions: List<RecruitJobProfession>) = intent {
        postSideEffect(PublishEffect.ShowLoading())
        httpResponseFlow { repository.platformPublish(professions) }
            .catch {
                postSideEffect(PublishEffect.LoadingState())
                postSideEffect(PublishEffect.Toast(it.message))
            }
            .collect {
                postSideEffect(PublishEffect.LoadingState())
                postSideEffect(PublishEffect.PublishSuccess(it))
            }
    }

    /** The chosen work type's skill labels and price limits. */
    fun loadWorkTypeDetail(professionId: Long) = intent {
        httpResponseFlow { WorkTypeDetailRequest(this@PublishRecruitViewModel, professionId)() }
            .catch { }
            .collect(WorkTypeDetailCollector(this))
    }

    /** The units a quote of this work type may use. */
    fun loadProfessionUnits(profession: RecruitJobProfession) = intent {
        httpResponseFlow { ProfessionUnitsRequest(this@PublishRecruitViewModel, profession)() }
            .catch { }
            .collect(ProfessionUnitsCollector(this))
    }

    /** Whether a whole quote of this work type must name its job requirements. */
    fun checkPricingWhole(profession: RecruitJobProfession) = intent {
        httpResponseFlow { repository.checkPricingWhole(profession.professionId) }
            .catch { }
            .collect { postSideEffect(PublishEffect.PricingWholeChanged(it)) }
    }

    /** Shows the job template entry when a template exists for this work type. */
    fun checkJobTemplate(profession: RecruitJobProfession?) = intent {
        httpResponseFlow { repository.checkJobTemplate(profession) }
            .catch { }
            .collect { postSideEffect(PublishEffect.LayoutVisibilityChanged(it == true)) }
    }

    /** The job template of [profession]: a published job of that work type, posted as DetailLoaded. */
    fun loadJobTemplate(profession: RecruitJobProfession?) = intent {
        httpResponseFlow { repository.fetchJobTemplate(profession) }
            .catch {
                postSideEffect(PublishEffect.LoadingState())
                postSideEffect(PublishEffect.ShowToast(it.message))
            }
            .collect {
                postSideEffect(PublishEffect.LoadingState())
                postSideEffect(PublishEffect.DetailLoaded(it))
            }
    }

    /** The options under [codes] (e.g. work efficiencies), one list. */
    fun fetchOptions(codes: List<String>) = intent {
        httpResponseFlow { repository.fetchOptions(codes) }
            .catch { }
            .collect { OptionListCollector(this).emit(it?.values?.flatten()) }
    }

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

    /** The workers looking for work in the published work types (by name), for the success page; none on failure. */
    fun loadRecommendWorkers(professionNames: List<String>) = intent {
        val workers = professionNames.filter { it.isNotEmpty() }.flatMap { name ->
            runCatching { repository.searchWorkers(mapOf("keyword" to name, "page" to 1, "pageSize" to 20)).get() }
                .getOrNull()?.let { it.data ?: it.recruitList }.orEmpty()
        }.distinctBy { it.huntCardId }
        postSideEffect(PublishEffect.RecommendWorkers(workers))
    }
}
