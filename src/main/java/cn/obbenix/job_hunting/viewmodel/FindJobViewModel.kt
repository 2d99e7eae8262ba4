/*
 * Drives the job-search screen through an Orbit container. Results from the base class's hooks
 * (list loads, search errors, browse counts, profession tabs) each become a FindJobIntent side
 * effect, not a state change. requestJobs reshapes the search parameters before calling the
 * repository, and startWorkerLoad posts the worker card detail.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.FillrateBean
import cn.obbenix.job_hunting.pojo.FindJobWrapper
import cn.obbenix.job_hunting.pojo.Recruit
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

class FindJobViewModel : FindViewModel<Recruit, FindJobState, FindJobIntent>() {

    /**
     * Reported by getSearchType, so changing it changes the search type the base class is given.
     */
    var pageIndex = 0

    override fun getSearchType(): Int = pageIndex

    override val container = container<FindJobState, FindJobIntent>(FindJobState())

    private val repository by lazy {
        JobHuntingRepository()
    }

    private val carouselStore by lazy { MMKV.mmkvWithID("jobCarousel") }

    /**
     * Reloads the worker card detail and the browse count, but not the job list.
     */
    fun restart() {
        startWorkerLoad()
        launchBrowseCount()
    }

    override suspend fun requestJobs(params: Map<String, Any>): HttpResponse<FindJobWrapper<Recruit>> {
        // Works on a copy, so the caller's map is left unchanged.
        val jobParams = params.toMutableMap()
        // Round-trips filterConditions through JSON to obtain typed FillrateBean items whatever
        // form the value arrived in. If the value is absent or either step yields null, no opts
        // entries are added.
        jobParams["filterConditions"]?.let {
            JsonHolder.toJson(it)
        }?.let {
            JsonHolder.toObject<List<FillrateBean>>(
                it, Types.newParameterizedType(List::class.java, FillrateBean::class.java)
            )
        }?.forEachIndexed { index, fillrate ->
            jobParams["opts[$index].key"] = fillrate.key
            // For example, conditions with key a and codes 1 and 2, then key b and code 5, give
            // opts[0].key=a, opts[0].codes=1,2, opts[1].key=b, opts[1].codes=5.
            jobParams["opts[$index].codes"] =
                fillrate.values.map { fillrateValue -> fillrateValue.code }.joinToString(separator = ",")
        }
        // Only the flattened opts entries reach the repository.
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
            // A failure still posts Detail, with null, so the screen gets an answer either way.
            postSideEffect(FindJobIntent.Detail(null))
        }.collect {
            postSideEffect(FindJobIntent.Detail(it))
        }
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onListLoaded(
        list: List<Recruit>?, isRefresh: Boolean
    ) {
        postSideEffect(
            FindJobIntent.Load(
                list,
                isRefresh
            )
        )
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onSearchError(
        throwable: Throwable, needClearSearchAfter: Boolean
    ) {
        postSideEffect(FindJobIntent.Refresh(needClearSearchAfter))
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onBrowseCount(
        jsonObject: BrowseRecordCountBean?
    ) {
        postSideEffect(FindJobIntent.Browse(jsonObject))
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onProfessionsLoaded(professions: List<Pair<Int?, String>>) {
        postSideEffect(FindJobIntent.Tabs(professions))
    }

    override suspend fun Syntax<FindJobState, FindJobIntent>.onProfessionsUpdated() {
        postSideEffect(FindJobIntent.Finish)
    }

    companion object
}
