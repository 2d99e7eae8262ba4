/*
 * Searches for workers through the repository and reports the outcome as Orbit side effects.
 * fetchPage answers the base class's request hook with the repository's worker search, while
 * loadPage runs an Orbit intent over searchFlow, highlights names, then posts failure or success
 * effects.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.FindJobWrapper
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import intent.RecruitPage
import intent.SearchEffect
import intent.SearchEffect.Failure
import intent.SearchEffect.Errored as LoadMoreFailure
import intent.SearchEffect.Loading as LoadMoreLoading
import intent.SearchEffect.SearchSucceeded as LoadMoreSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class SearchWorkerViewModel : SearchViewModel<WorkerCard, RecruitPage<WorkerCard>, SearchEffect>() {

    /**
     * Created on first use, so the repository is built only once a search runs.
     */
    private val repository: JobHuntingRepository by lazy { JobHuntingRepository() }

    private val firstPage: Int = 1

    override val container: Container<RecruitPage<WorkerCard>, SearchEffect> = container(RecruitPage())

    override val historyScope: Int get() = firstPage

    override suspend fun fetchPage(params: Map<String, Any>): HttpResponse<FindJobWrapper<WorkerCard>> =
        repository.searchWorkers(params)

    /**
     * The returned Job comes from the Orbit intent, so callers can cancel a running load.
     */
    override fun loadPage(isRefresh: Boolean, params: Map<String, Any>): Job = intent {
        searchFlow(isRefresh, params) { postSideEffect(LoadMoreLoading) }.map { list ->
            list?.forEach { // 工人真实信息关键字高亮
                // A params map without a String "keyword" makes this cast throw inside map, which
                // the catch below turns into failure effects.
                it.realNameCertificationInfo?.showName =
                    it.realNameCertificationInfo?.highlightSearchResult(params["keyword"] as String)
            }
            list
        }.catch {
            it.printStackTrace()
            postSideEffect(LoadMoreFailure)
            postSideEffect(Failure(isRefresh, it))
        }.collect {
            postSideEffect(LoadMoreFailure)
            postSideEffect(LoadMoreSuccess(it, isRefresh))
        }
    }

}
