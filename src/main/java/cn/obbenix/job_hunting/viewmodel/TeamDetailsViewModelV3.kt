/*
 * Builds the team detail screen and holds its state in an Orbit MVI view model. refreshFirstPage
 * fetches the team detail, then one page of open jobs, and pairs them. DetailDataMapper turns each
 * pair into a list of Groupie groups wrapped in a DetailData, and DetailDataCollector reduces that
 * into the state. loadProjects and loadMore fetch further pages of team projects and replace or
 * extend the shown items. All paging shares the mutable pageIndex on the view model, so the intent
 * that last changed it decides which page the next request asks for.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.items.ProjectGroupItem
import cn.obbenix.job_hunting.items.RecruitItem
import cn.obbenix.job_hunting.items.TeamGroupPersonItem
import cn.obbenix.job_hunting.items.TeamPersonItem
import cn.obbenix.job_hunting.pojo.DetailData
import cn.obbenix.job_hunting.pojo.JobRecruiter
import cn.obbenix.job_hunting.pojo.TeamDetailBean
import cn.obbenix.job_hunting.pojo.TeamIntroData
import cn.obbenix.job_hunting.pojo.TeamPersonData
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import intent.TeamDetailsEffect2
import intent.TeamDetailsState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.items.TeamProjectItem
import cn.obbenix.job_hunting.pojo.TeamExperienceData
import cn.obbenix.job_hunting.pojo.TeamProject
import cn.obbenix.services.flowex.httpResponseFlow
import app.ext.formatTimestamp
import com.xwray.groupie.Group
import intent.TeamDetailsEffect2.FollowChanged
import intent.TeamDetailsEffect2.Status
import intent.TeamDetailsEffect2.ShowToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 获取班组详情
 */
class TeamDetailFetcher(private val viewModel: TeamDetailsViewModelV3) {
    /**
     * Uses the view model's teamId. refreshFirstPage passes the returned response to
     * httpResponseFlow.
     */
    suspend operator fun invoke(): HttpResponse<TeamDetailBean> {
        return viewModel.obtainRepository().fetchTeamDetail(viewModel.teamId)
    }
}

/**
 * 获取班组招聘列表
 */
class RecruiterPairFlowBuilder(private val viewModel: TeamDetailsViewModelV3) {
    /**
     * Returns a cold flow that emits exactly one pair per collection: the given bean and the
     * recruiter page for the current pageIndex.
     */
    suspend operator fun invoke(bean: TeamDetailBean?): Flow<Pair<TeamDetailBean?, JobRecruiter?>> {
        return flow {
            // 单独处理异常，防止影响详情数据加载
            val result = try {
                viewModel.obtainRepository()
                    .getTeamRecruiter(viewModel.pageIndex, viewModel.teamId, viewModel.personId)
                    .get()
            } catch (e: Exception) {
                // Any Exception from the request or from get() becomes null, so the pair is still
                // emitted and only the open-jobs section is missing.
                null
            }
            emit(bean to result)
        }
    }
}

/**
 * 将班组详情与招聘数据转换为详情数据
 */
class DetailDataFlow(
    private val upstream: Flow<Pair<TeamDetailBean?, JobRecruiter?>>,
    private val viewModel: TeamDetailsViewModelV3
) : Flow<DetailData> {
    /**
     * Each collection collects upstream afresh through a new DetailDataMapper, so every upstream
     * pair yields exactly one DetailData downstream.
     */
    override suspend fun collect(collector: FlowCollector<DetailData>) {
        upstream.collect(DetailDataMapper(collector, viewModel))
    }
}

/**
 * 详情数据流出错时打印异常
 */
val printDetailError: suspend FlowCollector<DetailData>.(Throwable) -> Unit = { it.printStackTrace() }

/**
 * Adapts pairs of (team detail, recruiter page) into DetailData for the wrapped collector.
 */
class DetailDataMapper(
    private val collector: FlowCollector<DetailData>,
    private val viewModel: TeamDetailsViewModelV3
) : FlowCollector<Pair<TeamDetailBean?, JobRecruiter?>> {

    /**
     * Sections are added in this order: person, team intro, team experience, open jobs. isLoadMore
     * compares totalCount with the number of jobs received, with null read as 0. For example, 25
     * total and 10 listed gives true, and a missing recruiter page gives 0 > 0, which is false.
     */
    override suspend fun emit(value: Pair<TeamDetailBean?, JobRecruiter?>) {
        val items = mutableListOf<Group>()
        val joinPosition = ""
        // With a null bean, no person, intro or project section is built. Only the open jobs can
        // appear, and isFollow, isShowFollow and title are null.
        value.first?.let { it ->
            // 1，个人信息
            val bean = TeamPersonData(person = it.teamPerson, teamTag = it.teamTag)
            items.add(TeamPersonItem(bean))
            //写入Item，2,班组介绍
            if (!it.teamPersons.isNullOrEmpty() || (!it.teamPerson?.intro.isNullOrEmpty())) {
                items.add(
                    ProjectGroupItem(
                        TeamIntroData(
                            type = TeamIntroData.TEAM_INTRO_TEAM,
                            title = "班组介绍",
                            items = it.teamPersons?.map { t -> TeamGroupPersonItem(bean = t) }
                                ?: emptyList(),
                            intro = it.teamPerson?.intro ?: "",
                            subTitle = joinPosition
                        ), false, viewModel
                    ),
                )
            }
            // 写入Item，班组项目
            viewModel.toIntroItem(it.teamProjects)?.let { projectGroupItem ->
                items.add(projectGroupItem)
            }
        }
        // 写入Item，在招岗位
        (value.second?.list?.map { r -> RecruitItem(r) } ?: emptyList()).run {
            // The open-jobs section is added only when at least one job is listed. Its subtitle
            // shows the total in full-width brackets, for example 15 gives "（15）", while a null or
            // zero total gives an empty subtitle.
            if (this.isNotEmpty()) {
                items.add(
                    ProjectGroupItem(
                        TeamIntroData(
                            type = TeamIntroData.TEAM_RECRUIT_ITEM,
                            title = "在招岗位",
                            items = this,
                            intro = "",
                            subTitle = (value.second?.totalCount
                                ?.takeIf { it != 0L }
                                ?.let { "（$it）" } ?: "")
                        ), false, viewModel
                    ),
                )
            }
        }
        // 发送详情数据
        collector.emit(
            DetailData(
                items,
                isFollow = value.first?.isFollow,
                isShowFollow = value.first?.isShowFollow,
                isLoadMore = (value.second?.totalCount ?: 0) > value.second?.list?.size ?: 0,
                updateTime = System.currentTimeMillis(),
                title = value.first?.teamPerson?.teamName,
            )
        )
    }
}

/**
 * Bridges the flow into Orbit by turning each DetailData into a state reduction on the given
 * intent syntax.
 */
class DetailDataCollector(
    private val context: Syntax<TeamDetailsState2, TeamDetailsEffect2>
) : FlowCollector<DetailData> {

    /**
     * A named function object for reduce. The new state is whatever state.withData returns for the
     * current state and this data.
     */
    class ReduceDataLambda(private val data: DetailData) :
        (IntentContext<TeamDetailsState2>) -> TeamDetailsState2 {
        override fun invoke(reduce: IntentContext<TeamDetailsState2>): TeamDetailsState2 {
            return reduce.state.withData(data)
        }
    }

    /**
     * Each emitted DetailData causes its own reduce, so a later emission is applied on top of the
     * state left by the earlier one.
     */
    override suspend fun emit(value: DetailData) {
        context.reduce(ReduceDataLambda(value))
    }
}

/**
 * teamId and personId are passed to the repository requests made by this class and its helper
 * classes.
 */
class TeamDetailsViewModelV3(
    val teamId: Long,
    val personId: Long,
    private val belongToOneself: Boolean
) : BaseViewModel(), ContainerHost<TeamDetailsState2, TeamDetailsEffect2> {
    /**
     * The container starts from a default TeamDetailsState2, whose detail stays null until a load
     * reduces data into it.
     */
    override val container: Container<TeamDetailsState2, TeamDetailsEffect2> = container(
        TeamDetailsState2()
    )

    /**
     * Created lazily on first access and then reused by every request.
     */
    private val repository: JobHuntingRepository by lazy {
        JobHuntingRepository()
    }

    /**
     * Project and recruiter page counter, starting at 1. It is reset by refreshFirstPage and
     * loadProjects(true), and advanced by loadProjects(false) and loadMore.
     */
    var pageIndex = 1

    /**
     * Gives TeamDetailFetcher and RecruiterPairFlowBuilder access to the private repository.
     */
    fun obtainRepository() = repository

    /**
     * Posts true only when a detail exists and its isFollow is true. A null detail or null flag
     * posts false.
     */
    fun syncFollowState() = intent {
        postSideEffect(FollowChanged(state.detail?.isFollow == true))
    }

    fun loadProjects(isRefresh: Boolean) = intent {
        val prepareCall = httpResponseFlow {
            // The counter changes inside the request block, right before the fetch that uses it.
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            repository.fetchTeamProjects(pageIndex, teamId)
        }.map { response ->
            val teamProjects = response?.list.orEmpty()
            val newItems = teamProjects.map { toProjectItem(it, false) }
            // A refresh replaces the shown items. Otherwise the page is appended, for example 10
            // shown plus 10 fetched gives 20.
            val dataList = if (isRefresh) newItems else state.detail?.items.orEmpty() + newItems
            // The second value records whether the page came back empty, and it becomes isLoadMore
            // = false below.
            Pair(dataList, teamProjects.isEmpty())
        }

        prepareCall
            .catch {
                // On failure, Status(2) is posted. An ErrorResponse also shows its message as a
                // toast, with an empty string when the message is null.
                postSideEffect(Status(2))
                if (it is ErrorResponse) {
                    postSideEffect(ShowToast(it.message ?: ""))
                }
                postSideEffect(Status(2))
            }
            .collect { pair ->
                reduce {
                    // Builds a new DetailData from only items, isLoadMore and updateTime. Fields
                    // of the previous detail, such as isFollow and title, are not carried over.
                    state.copy(
                        detail = DetailData(
                            items = pair.first,
                            isLoadMore = !pair.second,
                            updateTime = System.currentTimeMillis()
                        )
                    )
                }
            }
    }

    /**
     * Adds card rows only for fields that are present, in this order: contractor, business scope
     * (up to two lines), owning unit, and period. isTeamDetail defaults to true, as used by the
     * intro section.
     */
    private fun toProjectItem(
        teamProject: TeamProject,
        isTeamDetail: Boolean = true
    ) : TeamProjectItem{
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
            // The period row needs both dates. Both are formatted with the pattern "yyyy.MM" and
            // joined with " - ".
            if (teamProject.workStartDate != null &&
                teamProject.workEndDate != null
            ) {
                add(
                    TeamExperienceData(
                        "参建时间",
                        "${
                            teamProject.workStartDate.formatTimestamp("yyyy.MM")
                        } - ${
                            teamProject.workEndDate.formatTimestamp("yyyy.MM")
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
    fun toIntroItem(teamProjects: List<TeamProject>?): ProjectGroupItem? {
        // Returns null for a null or empty list, so the mapper leaves out the experience section.
        // For example, 5 projects give 2 items with hasMore true, and 2 projects give both items
        // with hasMore false.
        return if (teamProjects.isNullOrEmpty()) {
            null
        } else {
            ProjectGroupItem(
                teamIntroData = TeamIntroData(
                    TeamIntroData.TEAM_EXPERIENCE_ITEM,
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

    /**
     * Advances the counter, then fetches that page of projects and appends it to the shown items.
     */
    fun loadMore() = intent {
        pageIndex++
        httpResponseFlow {
            repository.fetchTeamProjects(pageIndex, teamId)
        }.map { response -> response?.list.orEmpty() }
            .catch {
                // Only an ErrorResponse produces a toast. Other errors end the flow without any
                // side effect or state change.
                if (it is ErrorResponse) {
                    postSideEffect(ShowToast(it.message ?: ""))
                }
            }
            .collect {
                // This page's items are appended to the shown ones. If detail is null it stays null.
                reduce {
                    // isLoadMore becomes false as soon as a page comes back empty. Other fields of
                    // the existing detail are kept by copy.
                    state.copy(
                        detail = state.detail?.copy(
                            items = state.detail?.items.orEmpty() + it.map { teamProject ->
                                toProjectItem(teamProject, false)
                            },
                            isLoadMore = it.isNotEmpty(),
                            updateTime = System.currentTimeMillis()
                        )
                    )
                }
            }
    }

    fun refreshFirstPage() = intent {
        // The counter is reset before the first page is fetched, so later loads continue from page
        // 1. The team's detail, then its open jobs, become one DetailData (DetailDataMapper).
        pageIndex = 1
        // Stack traces are printed by printDetailError. Each DetailData produced is reduced into
        // state through DetailDataCollector bound to this intent.
        DetailDataFlow(
            httpResponseFlow { TeamDetailFetcher(this@TeamDetailsViewModelV3)() }
                .flatMapConcat { RecruiterPairFlowBuilder(this@TeamDetailsViewModelV3)(it) },
            this@TeamDetailsViewModelV3
        ).catch(printDetailError)
            .collect(DetailDataCollector(this))
    }

    fun setFollow(follow: Boolean) = intent {
        // Updates only the isFollow flag. When no detail is loaded yet, detail stays null and
        // nothing changes.
        reduce {
            state.copy(
                detail = state.detail?.copy(
                    isFollow = follow
                )
            )
        }
    }
}
