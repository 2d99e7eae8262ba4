/*
 * Orbit MVI view model for a recruitment-info screen. One intent fetches options, projects and,
 * when editing, an existing recruit's detail, then folds them into state through loaded. The other
 * submits a bean after an optional sensitive-word check. Submission changes no state and reports
 * only through side effects. Only ErrorResponse failures become toasts.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.pojo.RecruitInfoBean
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import exception.SensitiveWordException
import intent.RecruitInfoSideEffect
import intent.RecruitInfoState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
import app.ext.showToastMessage

class RecruitInfoViewModel: BaseViewModel(), ContainerHost<RecruitInfoState, RecruitInfoSideEffect> {
    private val ossService by lazy { RouteNavigator.getInstance().getService(OssEngineService::class.java) }
    private val repository by lazy {
        JobHuntingRepository()
    }

    /**
     * Every intent starts from a default RecruitInfoState; loaded replaces it once all requests
     * succeed.
     */
    override val container = container<RecruitInfoState, RecruitInfoSideEffect>(RecruitInfoState())

    fun loadRecruitInfo(list: List<String>, recruitId: Long?) = intent {
        val optionsFlow = httpResponseFlow { repository.getOptions(list) }
        val projectsFlow = httpResponseFlow { repository.getProjects() }
        // Without an id no detail is requested, and null fills the third Triple slot so loaded
        // gets the same shape in both branches.
        if (recruitId != null) {
            // combine emits only after each source flow has produced a value, so one failing
            // request stops the load.
            combine(
                optionsFlow,
                projectsFlow,
                httpResponseFlow { repository.getRecruitDetail(recruitId) }
            ) { options, projects, detail ->
                Triple(options, projects, detail)
            }.catch { error ->
                if (error is ErrorResponse) {
                    // Exceptions other than ErrorResponse are caught here too, but are dropped
                    // without any message.
                    showAppToast(error.message)
                }
            }.collectLatest {
                // collectLatest cancels an unfinished reduce if a newer combination arrives.
                reduce {
                    state.loaded(it)
                }
            }
        } else {
            combine(
                optionsFlow,
                projectsFlow,
            ) { options, projects ->
                Triple(options, projects, null)
            }.catch { error ->
                if (error is ErrorResponse) {
                    showAppToast(error.message)
                }
            }.collectLatest {
                reduce {
                    state.loaded(it)
                }
            }
        }
    }

    fun submit(sensitiveWords: Map<String, String>, bean: RecruitInfoBean) = intent {
        postSideEffect(RecruitInfoSideEffect.ShowLoading())
        httpResponseFlow {
            // Any word the server marks as not allowed aborts the save
            if (sensitiveWords.isNotEmpty()) {
                val map = repository.checkSensitiveWords(sensitiveWords).get()
                // A false value marks a disallowed word; a null map counts as nothing found.
                val isFound = map?.values?.any { it.not() } ?: false
                if (isFound) {
                    // Throwing inside the flow sends control to catch, so saveRecruitInfo is
                    // skipped.
                    throw SensitiveWordException(map)
                }
            }
            repository.saveRecruitInfo(bean)
        }.catch {
                // The error path and the success path both post HideLoading to balance the
                // ShowLoading above.
                postSideEffect(RecruitInfoSideEffect.HideLoading())
                if (it is SensitiveWordException) {
                    postSideEffect(RecruitInfoSideEffect.SensitiveWords(it.map))
                }
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
            }
            .collect {
                postSideEffect(RecruitInfoSideEffect.HideLoading())
                // A null save result hides loading but posts no success effect.
                if (it != null) {
                    postSideEffect(RecruitInfoSideEffect.SubmitSuccess())
                }
            }
    }
}
