package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.FillrateBean
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.pojo.BrowseRecordCountBean
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import intent.FindJobIntent
import intent.FindJobState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import json.JsonHolder

class FindJobViewModel : FindViewModel() {

    var pageIndex = 0

    /**
     * The search type follows the current page index.
     */
    override val searchType: Int
        get() = pageIndex

    override val container = container<FindJobState, FindJobIntent>(FindJobState())

    private val repository by lazy {
        JobHuntingRepository()
    }

    private val carouselStore by lazy { MMKV.mmkvWithID("jobCarousel") }

    fun restart() {
        startWorkerLoad()
        launchNumberAndList()
    }

    override suspend fun requestJobs(params: MutableMap<String, Any?>): Result<PageQueryResponseMap<List<JobListBean>>?> {
        // Works on a copy so the caller's map keeps its filterConditions entry.
        val jobParams = params.toMutableMap()
        // Round-trips the untyped value through JSON to read it as a list of FillrateBean; if the
        // key is absent, no opts are added.
        jobParams["filterConditions"]?.let {
            JsonHolder.toJson(it)
        }?.let {
            JsonHolder.toObject<List<FillrateBean>>(
                it, Types.newParameterizedType(List::class.java, FillrateBean::class.java)
            )
        }?.forEachIndexed { index, fillrate ->
            jobParams["opts[$index].key"] = fillrate.key
            // Codes are comma-joined, so a condition at index 0 with codes 1 and 3 gives
            // opts[0].codes = "1,3".
            jobParams["opts[$index].codes"] =
                fillrate.values.map { fillrateValue -> fillrateValue.code }.joinToString(separator = ",")
        }
        // Dropped so only the flattened opts keys reach the repository.
        jobParams.remove("filterConditions")
        return repository.requestJobs(jobParams)
    }

    /**
     * 开始拉取工人卡片详情
     */
    fun startWorkerLoad() = intent(registerIdling = false) {
        httpResponseFlow {
            repository.getWorkerCardDetail(0L)
        }.catch {
            postSideEffect(FindJobIntent.WorkerCardLoaded(null))
        }.collect {
            postSideEffect(FindJobIntent.WorkerCardLoaded(it))
        }
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onListLoaded(
        list: List<JobListBean>?, isRefresh: Boolean
    ) {
        postSideEffect(
            FindJobIntent.ListLoaded(
                list,
                isRefresh
            )
        )
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onSearchError(
        throwable: Throwable, needClearSearchAfter: Boolean
    ) {
        postSideEffect(FindJobIntent.SearchError(needClearSearchAfter, throwable))
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onBrowseCount(
        jsonObject: BrowseRecordCountBean?
    ) {
        postSideEffect(FindJobIntent.BrowseCount(jsonObject))
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onProfessionsLoaded(professions: List<JobIntentionBean>) {
        postSideEffect(FindJobIntent.ProfessionsLoaded(professions))
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onProfessionsUpdated() {
        postSideEffect(FindJobIntent.ProfessionsUpdated)
    }

    companion object
}
