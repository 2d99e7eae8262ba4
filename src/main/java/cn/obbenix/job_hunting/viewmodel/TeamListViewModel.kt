/*
 * Loads a paged list of recruiting teams into an Orbit MVI state. loadTeamList first resets or
 * advances the page counter through buildRequestParams, which turns caller filters and sort order
 * into request fields. On refresh, the recruit-team query runs before the list fetch. The fetched
 * page is merged with the list already in state, a has-more flag is derived, and both are reduced
 * into TeamListState. Failures become side effects instead.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.items.TeamRecruitItem
import cn.obbenix.job_hunting.pojo.FilterConditionBean
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.TeamListBean
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import com.squareup.moshi.Types
import intent.TeamListSideEffect
import intent.TeamListState
import json.JsonHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class TeamListViewModel : BaseViewModel(), ContainerHost<TeamListState, TeamListSideEffect> {

    override val container = container<TeamListState, TeamListSideEffect>(TeamListState())

    private val repository by lazy { JobHuntingRepository() }

    /**
     * Page of the last request built. Only buildRequestParams changes it, and the reducer reads it
     * to set firstPageData.
     */
    var page = 1
        private set

    /**
     * 构建查询参数
     * @param queryParams 查询参数
     * @param isRefresh 是否是刷新操作
     */
    private fun buildRequestParams(queryParams: Map<String, Any?>?,isRefresh :Boolean): Map<String, Any?> {
        // The page changes before the request is built, so a load-more after page 1 asks for page
        // 2.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        val requestData = mutableMapOf<String, Any?>()

        // 处理筛选条件，确保转换为requestData中的opts字段
        val filterData = queryParams?.get("filterConditions") as? List<*>
        if (!filterData.isNullOrEmpty()) {
            val filterConditions = try {
                // Round-trips the raw list through JSON so untyped caller maps become
                // FilterConditionBean objects. Any failure yields no filters instead of failing
                // the load.
                val json = JsonHolder.moshi.adapter(List::class.java).lenient().toJson(filterData)
                JsonHolder.moshi.adapter<List<FilterConditionBean>>(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        FilterConditionBean::class.java
                    )
                ).lenient().fromJson(json)
            } catch (e: Exception) {
                emptyList()
            }

            // 仅当有筛选条件时添加到请求中
            filterConditions?.takeIf { it.isNotEmpty() }?.let {
                // Each condition becomes its key plus its non-null value codes, e.g. codes A,
                // null, B give [A, B].
                val formattedFilters = it.map { condition ->
                    mapOf(
                        "key" to condition.key,
                        "codes" to condition.values?.mapNotNull { it.code }
                    )
                }

                if (formattedFilters.isNotEmpty()) {
                    requestData["opts"] = formattedFilters
                }
            }
        }

        // 处理排序方式
        if (queryParams?.containsKey("sortBy") == true) {
            // Any value, including null, is sent as its string form.
            requestData["sortBy"] = queryParams["sortBy"].toString()
        }

        requestData["page"] = page
        requestData["pageSize"] = 20

        return requestData
    }

    /**
     * Runs as an Orbit intent, so state reads and reduce go through this ViewModel's container.
     */
    fun loadTeamList(queryParams: Map<String, Any?>?, isRefresh: Boolean) = intent {
        val requestParams = buildRequestParams(queryParams,isRefresh)


        flow<Boolean> {
            // Load-more skips the recruit-team check and always goes on to fetch the list.
            if (!isRefresh) {
                this.emit(true)
            } else {
                // 刷新时先查询招聘班组，有数据才继续加载列表
                var hasAttentionBox: List<Any>? = null
                try {
                    hasAttentionBox = repository.getRecruitTeams(false).get()
                } catch (e: Exception) {
                    // A failed team query is passed on to the catch below, which reports the error.
                    throw e
                }

                // A refresh with no recruit teams emits false and skips loading the list.
                if (hasAttentionBox?.isNotEmpty() == true) {
                    this.emit(true)
                } else {
                    this.emit(false)
                }
            }
        }.flatMapLatest {
            if (it) {
                flow {
                    var data: TeamListBean? = null
                    try {
                        // A failure is passed on to the catch below, which reports the error.
                        data = repository.getTeamList(requestParams).get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        throw e
                    }
                    emit(Pair(true, data))
                }
            } else {
                // Without recruit teams no list request is made. The empty bean gives zero items
                // and a total of 0.
                flow { emit(Pair(false, TeamListBean())) }
            }
        }.map {
            val hasAttentionBox = it.first
            val totalCount = it.second?.totalCount ?: 0L

            // Refresh starts from an empty list, while load-more appends the new page to the items
            // already in state.
            val recruitList = (if (isRefresh) mutableListOf<TeamRecruitItem>()else{state.teamList?.toMutableList() ?: mutableListOf()}).apply {
                addAll( it.second?.teamList?.map {
                    TeamRecruitItem(
                        orderType = -1,
                        data = JobInfo(
                            it
                        )
                    )
                } ?: emptyList<TeamRecruitItem>())
            }

            // More data remains while the reported total exceeds the merged count. For example, a
            // total of 45 with 40 items gives true, and once the next page brings the count to 45
            // it gives false.
            Triple(hasAttentionBox,totalCount > recruitList.size,recruitList)
        }.catch {
            if (it is ErrorResponse) {
                postSideEffect(TeamListSideEffect.ErrorMessage(it.message ?: ""))
            }
            // Every caught failure posts this code, after the message side effect when the failure
            // is an ErrorResponse.
            postSideEffect(TeamListSideEffect.ErrorCode(2))
        }.collect {
            reduce {
                // firstPageData is true exactly when the page field is 1, as it is after any
                // refresh.
                state.copy(hasAttentionBox = it.first,teamList = it.third, hasMoreData = it.second, firstPageData = page == 1)
            }
        }
    }
}
