/*
 * Drives a worker-search screen through an Orbit MVI container, reporting every result as a
 * one-off side effect and leaving the state untouched. Each loader wraps a repository call with
 * httpResponseFlow and posts a FindWorkerIntent. The FindViewModel base class calls the onX hooks
 * during a search, and this class forwards each one as its matching effect. Team authorization
 * combines a server flag with a per-user timestamp in MMKV. saveAuthorizationTime writes that
 * timestamp and observeAuthorization reads it, so both must build the same key.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.pojo.BrowseRecordCountBean
import com.tencent.mmkv.MMKV
import intent.FindWorkerIntent
import intent.FindWorkerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class FindWorkerViewModel : FindViewModel<WorkerCard, FindWorkerState, FindWorkerIntent>() {

    companion object

    /**
     * Falls back to 0 when userManager is null, and because it is lazy the value is fixed at first
     * use.
     */
    private val teamId by lazy { userManager?.teamId() ?: 0L }
    private val mmkv by lazy { MMKV.mmkvWithID("jobCarousel") }

    override val container: Container<FindWorkerState, FindWorkerIntent> =
        container<FindWorkerState, FindWorkerIntent>(FindWorkerState())

    private val repository: JobHuntingRepository by lazy { JobHuntingRepository() }

    override fun getSearchType(): Int = 1

    /**
     * The empty catch drops failures, so a failed load posts no effect at all.
     */
    fun loadBanners(): Job = intent {
        httpResponseFlow { repository.getBanners(3) }
            .catch { }
            .collect { postSideEffect(FindWorkerIntent.BannersLoaded(it)) }
    }

    /**
     * 加载名片详情
     */
    private fun loadWorkerCardDetail(): Job = intent {
        // A failure still posts WorkerCardLoaded, with null, so the observer gets a result on both
        // paths.
        httpResponseFlow { repository.getWorkerCardDetail(profilePropertyCode = 0L) }
            .catch { postSideEffect(FindWorkerIntent.WorkerCardLoaded(null)) }
            .collect {
                postSideEffect(FindWorkerIntent.WorkerCardLoaded(it))
            }
    }


    override suspend fun Syntax<FindWorkerState, FindWorkerIntent>.onSearchError(
        error: Throwable, needClearSearchAfter: Boolean
    ) {
        postSideEffect(FindWorkerIntent.LoadFailed(needClearSearchAfter, error))
    }

    override suspend fun Syntax<FindWorkerState, FindWorkerIntent>.onProfessionsUpdated() {
        postSideEffect(FindWorkerIntent.Reset)

    }

    override suspend fun Syntax<FindWorkerState, FindWorkerIntent>.onListLoaded(
        list: List<WorkerCard>?, isRefresh: Boolean
    ) {
        postSideEffect(FindWorkerIntent.WorkersLoaded(list, isRefresh))
    }

    override suspend fun Syntax<FindWorkerState, FindWorkerIntent>.onBrowseCount(
        jsonObject: BrowseRecordCountBean?
    ) {
        postSideEffect(FindWorkerIntent.BrowseCountLoaded(jsonObject))
    }

    override suspend fun requestJobs(params: Map<String, Any>) = repository.requestWorkers(params)

    override suspend fun Syntax<FindWorkerState, FindWorkerIntent>.onProfessionsLoaded(
        professions: List<Pair<Int?, String>>
    ) {
        postSideEffect(FindWorkerIntent.ProfessionsLoaded(professions))

    }

    fun observeAuthorization(): Job = intent {
        httpResponseFlow { repository.getTeamAuthorization(teamId) }
            .map { bean ->
                val isAuthorization = bean?.isAuthorization ?: false
                val key = "teamAuthorization_${userManager?.personalId}"
                // The timestamp is in seconds. For example, a stored 1,000,000 with now at
                // 1,000,000 + 31*86400 gives diffDays 31 > 30, so isMoreDays is true. A stored 0,
                // meaning never saved or cleared, is also true. An authorized team is always
                // false.
                val isMoreDays = if (isAuthorization) {
                    false
                } else {
                    val time = mmkv.decodeLong(key, 0L)
                    val diffDays =
                        ((System.currentTimeMillis() / 1000 - time) / (60 * 60 * 24)).toInt()
                    time == 0L || diffDays > 30
                }
                Pair(isAuthorization, isMoreDays)
            }
            .catch { }
            .collect {
                // The order is swapped here: isMoreDays is passed first, then isAuthorization.
                postSideEffect(FindWorkerIntent.AuthorizationLoaded(it.second, it.first))
            }
    }

    /**
     * Starts three independent intents that run concurrently. Authorization is not part of this
     * refresh.
     */
    fun refreshAll() {
        loadBanners()
        loadWorkerCardDetail()
        launchBrowseCount()
    }

    fun updateAuthorization(isAuthorization: Boolean): Job = intent {
        postSideEffect(FindWorkerIntent.ShowLoading())
        httpResponseFlow {
            val params = mapOf(
                "isAuthorization" to isAuthorization, "teamId" to teamId
            )
            repository.updateTeamAuthorization(params)
        }.catch {
            // Only an ErrorResponse shows a message, with "" used when its message is null. Every
            // failure ends loading with status 2.
            if (it is ErrorResponse) {
                postSideEffect(FindWorkerIntent.ShowError(it.message ?: ""))
            }
            postSideEffect(FindWorkerIntent.SetLoading(status = 2))
        }.collect {
            // Loading is cleared before the updated value is reported.
            postSideEffect(FindWorkerIntent.SetLoading())
            postSideEffect(FindWorkerIntent.AuthorizationUpdated(isAuthorization))
        }
    }

    /**
     * 保存授权时间，isRemove 为 true 时清零
     */
    fun saveAuthorizationTime(isRemove: Boolean) {
        // Stores seconds under the key that observeAuthorization reads. Passing 0 makes the next
        // check count as expired.
        mmkv.encode("teamAuthorization_${userManager?.personalId}",
            if (isRemove) 0L
            else (System.currentTimeMillis() / 1000))
    }
}
