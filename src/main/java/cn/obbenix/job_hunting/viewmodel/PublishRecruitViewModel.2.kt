/*
 * Runs the screen for publishing a recruitment post as an Orbit container: each public method
 * starts an intent that calls the repository and either folds the result into one field of
 * PublishRecruitState or posts a PublishEffect for the UI. Flow-based loads collect into state,
 * and each failure is either printed or turned into an Error effect, depending on the method. Some
 * intents read state written by earlier ones. For example, upsertRecruits needs options already
 * filled by fetchOptions.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.job_hunting.pojo.RecruitBean
import cn.obbenix.job_hunting.pojo.RecruitJobProfession
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.requestFlow
import intent.PublishEffect
import intent.PublishRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PublishRecruitViewModel : BaseViewModel(), ContainerHost<PublishRecruitState, PublishEffect> {

    private val ossServiceProvider by lazy { OssServiceProvider }
    private val repository by lazy { JobHuntingRepository() }

    /**
     * State starts as a default PublishRecruitState, and every change below goes through reduce
     * with copy, so fields not named in a call keep their values.
     */
    override val container: Container<PublishRecruitState, PublishEffect> =
        container(PublishRecruitState())

    fun loadUnits(data: RecruitJobProfession) = intent {
        // A failure here is only printed: serviceUnits keeps its previous value and the UI gets no
        // effect.
        requestFlow { repository.fetchUnits(data) }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(serviceUnits = it) } }
    }

    fun loadRequired() = intent {
        requestFlow { repository.fetchRequiredCertificateType() }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(requiredCertificateTypes = it) } }
    }

    fun loadDetail(data: RecruitJobProfession?) =
        intent {
            // A null argument falls back to the profession already held in state, so the same call
            // can refresh the current profession.
            requestFlow { repository.fetchProfession(data ?: state.profession) }
                .catch { postSideEffect(PublishEffect.Error(it.message)) }
                .collect { reduce { state.copy(profession = it) } }
        }

    fun loadRecruitDetail(jobId: Long) = intent {
        requestFlow { repository.fetchJobDetail(jobId) }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(jobDetail = it) } }
    }

    fun fetchOptions(list: List<String>) = intent {
        requestFlow { repository.fetchOptions(list) }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(options = it) } }
    }

    /**
     * Called with no argument, this clears the loading flag because the default is false.
     */
    fun setLoading(isLoading: Boolean = false) = intent {
        reduce { state.copy(loading = isLoading) }
    }

    fun loadRecruit(recruitId: Long) = intent {
        // Loading is posted before the request starts, so the UI can show progress while it waits
        // for the RecruitDetail result or an Error.
        postSideEffect(PublishEffect.Loading())
        requestFlow { repository.fetchRecruitDetail(recruitId) }
            .catch { postSideEffect(PublishEffect.Error(it.message)) }
            .collect { reduce { state.copy(recruitDetail = it) } }
    }

    fun loadOptions() = intent {
        requestFlow { repository.fetchOptions() }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(optionList = it) } }
    }

    fun loadProfessionUnits(data: RecruitJobProfession) = intent {
        // Uses the same repository call as loadUnits but writes professionUnits, so the two unit
        // lists are kept apart.
        requestFlow { repository.fetchUnits(data) }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(professionUnits = it) } }
    }

    fun loadWorkTypeDetail(professionId: Long) = intent {
        requestFlow { repository.fetchProfession(professionId) }
            .catch { it.printStackTrace() }
            .collect { reduce { state.copy(workTypeDetail = it) } }
    }

    fun saveProfession(data: RecruitJobProfession?) = intent {
        requestFlow { repository.saveProfession(data) }
            .catch { postSideEffect(PublishEffect.Error(it.message)) }
            .collect { reduce { state.copy(savedProfession = it) } }
    }

    fun upsertRecruits(bean: List<RecruitJobProfession>) = intent {
        // Does nothing unless both the list and the options in state are non-empty, so
        // fetchOptions must have finished first; either result ends in a toast, showing the server
        // message on failure.
        if (bean.isNotEmpty() && state.options.isNotEmpty()) {
            repository.upsertJob(bean, state.options).onCompleteSuspend(false) {
                if (it.isOk) {
                    postSideEffect(PublishEffect.ShowToast("保存成功"))
                } else {
                    postSideEffect(PublishEffect.ShowToast(it.message))
                }
            }
        }
    }

    fun loadJobs(jobIds: List<Long>) = intent {
        // An empty id list skips the request and posts no effect.
        if (jobIds.isNotEmpty()) {
            repository.getJobs(jobIds).onCompleteSuspend {
                if (it.isOk) postSideEffect(PublishEffect.Success(it.message))
                else postSideEffect(PublishEffect.Error(it.message))
            }
        }
    }

    fun checkSensitiveWords(sensitiveWords: Map<String, String>, bean: RecruitBean) = intent {
        repository.checkSensitiveWords(sensitiveWords).onCompleteSuspend(false) {
            if (it.isOk) {
                val data = it.data
                // A successful check whose data reports success false means words were hit; a null
                // data is treated as a pass and the job is saved.
                if (data != null && !data.success) {
                    // 把命中的敏感词替换为 ** 后弹框提示
                    val filter = data.filter.split(",").toSet()
                    var message = bean.description
                    filter.forEach {
                        message = message?.replace(it, "**")
                    }
                    // The alert carries two entries, the hit-word set and the masked description,
                    // and the job is not saved on this path.
                    postSideEffect(PublishEffect.ShowAlert(listOf("已为你屏蔽敏感词$filter", message)))
                } else {
                    // Only reached when no words were hit; the bean is saved without the options
                    // list used by upsertRecruits.
                    repository.upsertJob(bean).onCompleteSuspend {
                        if (it.isOk) {
                            postSideEffect(PublishEffect.Success(it.message))
                        } else {
                            postSideEffect(PublishEffect.Error(it.message))
                        }
                    }
                }
            } else {
                postSideEffect(PublishEffect.Error(it.message))
            }
        }
    }

    fun loadRecommendedPlatforms(professionNames: List<String>) = intent {
        if (professionNames.isNotEmpty()) {
            repository.getRecommendedPlatforms(professionNames).onCompleteSuspend {
                if (it.isOk) {
                    // A null list from a successful call is stored as an empty list, so
                    // platformsList is never set to null here.
                    reduce { state.copy(platformsList = it.data.orEmpty()) }
                } else postSideEffect(PublishEffect.Error(it.message))
            }
        }
    }

    companion object
}
