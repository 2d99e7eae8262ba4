/*
 * Runs a paged job search through an Orbit MVI container whose state is a RecruitPage of Recruit
 * items. fetchPage rewrites the request parameters and calls the repository, while loadPage drives
 * the inherited searchFlow, marks the keyword in each result and posts side effects for loading,
 * failure and success. The mutable page field also serves as the history scope.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.FillrateBean
import cn.obbenix.job_hunting.pojo.FindJobWrapper
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import com.squareup.moshi.Types
import intent.RecruitPage
import intent.SearchEffect
import json.JsonHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.viewmodel.container

class SearchJobViewModel : SearchViewModel<Recruit, RecruitPage<Recruit>, SearchEffect>() {
    @JvmField
    var page: Int = 0
    private val repository by lazy { JobHuntingRepository() }
    override val container = container<RecruitPage<Recruit>, SearchEffect>(RecruitPage())
    override val historyScope: Int
        get() = page

    override suspend fun fetchPage(params: Map<String, Any>): HttpResponse<FindJobWrapper<Recruit>> {
        // Working on a copy keeps the caller's map unchanged when keys are added and removed
        // below.
        val map = params.toMutableMap()
        // Any shape of filterConditions is serialized to JSON and read back as a list of
        // FillrateBean; if the entry is absent, no opts parameters are added.
        val filterConditions = (map["filterConditions"])?.let {
            JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(it)
        }?.let {
            JsonHolder.moshi.adapter<List<FillrateBean>>(
                Types.newParameterizedType(
                    List::class.java,
                    FillrateBean::class.java
                )
            ).lenient().fromJson(it)
        }
        // Flattens the filter conditions into indexed opts[i].key / opts[i].codes parameters
        filterConditions?.forEachIndexed { index, fillrateBean ->
            map["opts[$index].key"] = fillrateBean.key
            // For example, key salary with value codes 1 and 3 gives opts[0].key=salary and
            // opts[0].codes=1,3.
            val codes = fillrateBean.values
                .map { it.code }
                .joinToString(",")
            map["opts[$index].codes"] = codes
        }
        // Only the flattened form is sent to findJobs.
        map.remove("filterConditions")
        return repository.findJobs(map)
    }

    override fun loadPage(isRefresh: Boolean, params: Map<String, Any>) = intent {
        searchFlow(isRefresh, params) {
            postSideEffect(SearchEffect.Loading)
        }.map { list ->
            list?.onEach {
                // The cast requires params to hold keyword as a non-null String.
                it.showTitle = it.highlightSearchResult(params["keyword"] as String)
            }
        }.catch {
            it.printStackTrace()
            postSideEffect(SearchEffect.Errored)
            postSideEffect(SearchEffect.Failure(isRefresh, it))
        }.collect {
            postSideEffect(SearchEffect.Errored)
            postSideEffect(SearchEffect.SearchSucceeded(it, isRefresh))
        }
    }
}
