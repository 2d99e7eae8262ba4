package cn.obbenix.job_hunting.viewmodel

import android.util.Log
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.items.ProjectGroupItem
import cn.obbenix.job_hunting.items.TeamProjectItem
import cn.obbenix.job_hunting.pojo.DetailData
import cn.obbenix.job_hunting.pojo.TeamExperienceData
import cn.obbenix.job_hunting.pojo.TeamIntroData
import cn.obbenix.job_hunting.pojo.TeamProject
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.flowExCall
import dateutil.formatDate
import intent.TeamDetailsEffect2
import intent.TeamDetailsEffect2.FollowChanged
import intent.TeamDetailsEffect2.ShowMessage
import intent.TeamDetailsEffect2.ShowToast
import intent.TeamDetailsState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TeamDetailsViewModelV3(
    val teamId: Long,
    val personId: Long,
    private val belongToOneself: Boolean
) : BaseViewModel(), ContainerHost<TeamDetailsState2, TeamDetailsEffect2> {
    override val container: Container<TeamDetailsState2, TeamDetailsEffect2> = container(
        TeamDetailsState2()
    )

    private val repository: JobHuntingRepository by lazy {
        JobHuntingRepository()
    }

    var pageIndex = 1

    fun syncFollowState() = intent {
        // A missing detail or a null isFollow is reported as not followed.
        postSideEffect(FollowChanged(state.detail?.isFollow == true))
    }

    fun loadProjects(isRefresh: Boolean) = intent {
        val prepareCall = flowExCall {
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            repository.fetchTeamProjects(pageIndex, teamId)
        }.map { response ->
            val teamProjects = response.data?.listBean.orEmpty()
            // Full-list items pass isTeamDetail false, while the intro preview keeps the default
            // true.
            val newItems = teamProjects.map { toProjectItem(it, false) }
            // On refresh the fetched page replaces the list. Otherwise it is appended to the shown
            // items, so 10 shown plus 10 fetched gives 20. A null detail counts as an empty list.
            val dataList = if (isRefresh) newItems else state.detail?.dataList.orEmpty() + newItems
            // The flag is true when the page came back empty. It is stored as dataState.
            Pair(dataList, teamProjects.isEmpty())
        }

        prepareCall
            .catch {
                postSideEffect(ShowToast(2))
                if (it is ErrorResponse) {
                    postSideEffect(ShowMessage(it.message ?: ""))
                }
                postSideEffect(ShowToast(2))
            }
            .collect { pair ->
                reduce {
                    state.copy(
                        detail = DetailData(
                            dataList = pair.first,
                            dataState = pair.second,
                            time = System.currentTimeMillis()
                        )
                    )
                }
            }
    }

    private fun toProjectItem(
        teamProject: TeamProject,
        isTeamDetail: Boolean = true
    ) : TeamProjectItem{
        // Rows are added in a fixed order, and only for fields that are present. The participation
        // row needs both start and end dates and shows them as year.month.
        val cardItems = ArrayList<TeamExperienceData>().apply {
            if (!teamProject.primaryContractorOuName.isNullOrEmpty()) {
                add(
                    TeamExperienceData(
                        "总包单位",
                        teamProject.primaryContractorOuName
                    )
                )
            }
            if (!teamProject.teamCategoryName.isNullOrEmpty()) {
                add(
                    TeamExperienceData(
                        "经营范围",
                        teamProject.teamCategoryName,
                        maxLines = 2
                    )
                )
            }
            if (!teamProject.contractOuName.isNullOrEmpty()) {
                add(
                    TeamExperienceData(
                        "所属单位",
                        teamProject.contractOuName
                    )
                )
            }
            if (teamProject.workStartDate != null &&
                teamProject.workEndDate != null
            ) {
                add(
                    TeamExperienceData(
                        "参建时间",
                        "${
                            teamProject.workStartDate.formatDate("yyyy.MM")
                        } - ${
                            teamProject.workEndDate.formatDate("yyyy.MM")
                        }"
                    )
                )
            }
        }
        return TeamProjectItem(
            teamProject,
            false,
            cardItems,
            isTeamDetail
        )
    }

    // Shows at most the first two projects; the rest is reached through "more"
    private fun toIntroItem(teamProjects: List<TeamProject>?): ProjectGroupItem? {
        // A null or empty project list gives no group item, so the detail's dataList ends up
        // empty.
        return if (teamProjects.isNullOrEmpty()) {
            null
        } else {
            ProjectGroupItem(
                teamIntroData = TeamIntroData(
                    2,
                    "班组经历",
                    (if (teamProjects.size > 2) {
                        teamProjects.subList(0, 2)
                    } else {
                        teamProjects
                    }).map { toProjectItem(it) },
                    "",
                    ""
                ),
                hasMore = teamProjects.size > 2,

                viewModel = this@TeamDetailsViewModelV3
            )
        }
    }

    fun loadMore() = intent {
        pageIndex++
        flowExCall {
            repository.fetchTeamProjects(pageIndex, teamId)
        }.map { response -> response.data?.listBean.orEmpty() }
            .catch {
                if (it is ErrorResponse) {
                    it.businessException()
                }
            }
            .collect {
                // dataList is set to this page's items alone. If detail is null it stays null.
                reduce {
                    state.copy(
                        detail = state.detail?.copy(
                            dataList = it.map { teamProject ->
                                toProjectItem(teamProject, false)
                            },
                            dataState = it.isEmpty(),
                            time = System.currentTimeMillis()
                        )
                    )
                }
            }
    }

    fun refreshFirstPage() = intent {
        // The counter is reset before the first page is fetched, so later loads continue from page
        // 1.
        pageIndex = 1
        flowExCall {
            repository.fetchTeamDetail(teamId)
        }
            .flatMapConcat { detailResponse ->
                flowExCall {
                    repository.fetchTeamProjects(pageIndex, teamId)
                }.map { projectsResponse -> Pair(detailResponse, projectsResponse) }
            }
            .flowOn(Dispatchers.IO)
            .map { (detailResponse, projectsResponse) ->
                DetailData(
                    details = detailResponse.data,
                    dataList = listOfNotNull(toIntroItem(projectsResponse.data?.listBean))
                )
            }
            .flowOn(Dispatchers.Default)
            .catch {
                Log.e("e >>>", it.toString())
                if (it is ErrorResponse) {
                    it.businessException()
                }
            }
            .collect { detailData ->
                reduce {
                    state.copy(
                        detail = detailData
                    )
                }
            }
    }

    /**
     * The flag is kept only when detail is already loaded; a null detail stays null.
     */
    fun setFollow(follow: Boolean) = intent {
        reduce {
            state.copy(
                detail = state.detail?.copy(
                    isFollow = follow
                )
            )
        }
    }
}
