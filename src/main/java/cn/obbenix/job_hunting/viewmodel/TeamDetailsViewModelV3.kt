package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.items.ProjectGroupItem
import cn.obbenix.job_hunting.items.RecruitItem
import cn.obbenix.job_hunting.items.RecruitPersonItem2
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
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 获取班组详情
 */
class TeamDetailFetcher(private val viewModel: TeamDetailsViewModelV3) {
    suspend operator fun invoke(): HttpResponse<TeamDetailBean> {
        return viewModel.obtainRepository().getTeamDetail(viewModel.teamId)
    }
}

/**
 * 获取班组招聘列表
 */
class RecruiterPairFlowBuilder(private val viewModel: TeamDetailsViewModelV3) {
    suspend operator fun invoke(bean: TeamDetailBean?): Flow<Pair<TeamDetailBean?, JobRecruiter?>> {
        return flow {
            // 单独处理异常，防止影响详情数据加载
            val result = try {
                viewModel.obtainRepository()
                    .getTeamRecruiter(viewModel.pageIndex, viewModel.teamId, viewModel.personId)
                    .get()
            } catch (e: Exception) {
                // A failed recruiter request becomes null so the team detail is still emitted. The
                // result then has no open-positions section and hasMoreToInflateRecruit is false.
                null
            }
            // Emits exactly one pair per collection. The detail bean is passed through unchanged,
            // even when it is null.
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
    override suspend fun collect(collector: FlowCollector<DetailData>) {
        // Every upstream pair goes through the mapper, which emits exactly one DetailData for it.
        upstream.collect(DetailDataMapper(collector, viewModel))
    }
}

/**
 * 详情数据流出错时打印异常
 */
val printDetailError: suspend FlowCollector<DetailData>.(Throwable) -> Unit = { it.printStackTrace() }

class DetailDataMapper(
    private val collector: FlowCollector<DetailData>,
    private val viewModel: TeamDetailsViewModelV3
) : FlowCollector<Pair<TeamDetailBean?, JobRecruiter?>> {

    /**
     * Sections are added in a fixed order: person, team intro, projects, then open positions. With
     * a null bean only the positions section can appear. A DetailData is emitted even when items
     * is empty. hasMoreToInflateRecruit compares totalCount with the loaded list size, so
     * totalCount 25 with 10 loaded gives true.
     */
    override suspend fun emit(value: Pair<TeamDetailBean?, JobRecruiter?>) {
        val items = mutableListOf<Any>()
        val joinPosition = ""
        value.first?.let { it ->
            // 1，个人信息
            val bean = TeamPersonData(teamPerson = it.teamPerson, teamTags = it.teamTag)
            items.add(TeamPersonItem(bean))
            //写入Item，2,班组介绍
            if (!it.teamPersons.isNullOrEmpty() || (!it.teamPerson?.intro.isNullOrEmpty())) {
                // The intro section is added when the member list or the intro text is non-empty.
                items.add(
                    ProjectGroupItem(
                        TeamIntroData(
                            itemType = 1,
                            type = "班组介绍",
                            teamPersons = it.teamPersons?.map { t -> RecruitPersonItem2(bean = t) }
                                ?: emptyList(),
                            intro = it.teamPerson?.intro ?: "",
                            joinPosition = joinPosition
                        ), false, viewModel
                    ),
                )
            }
            // 写入Item，班组项目
            viewModel.toIntroItemOf(it.teamProjects)?.let { projectGroupItem ->
                items.add(projectGroupItem)
            }
        }
        // 写入Item，在招岗位
        (value.second?.list?.map { r -> RecruitItem(r) } ?: emptyList()).run {
            // The positions section is only added when at least one recruit was returned.
            if (this.isNotEmpty()) {
                // totalCount 12 shows as "（12）". A count of 0 or null shows nothing.
                items.add(
                    ProjectGroupItem(
                        TeamIntroData(
                            itemType = 3,
                            type = "在招岗位",
                            teamPersons = this,
                            intro = "",
                            joinPosition = (value.second?.totalCount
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
                hasMoreToInflateRecruit = (value.second?.totalCount ?: 0) > value.second?.list?.size ?: 0,
                System.currentTimeMillis(),
                groupName = value.first?.teamPerson?.teamName,
            )
        )
    }
}

class DetailDataCollector(
    private val context: SimpleSyntax<TeamDetailsState2, TeamDetailsEffect2>
) : FlowCollector<DetailData> {

    class ReduceDataLambda(private val data: DetailData) :
        (SimpleContext<TeamDetailsState2>) -> TeamDetailsState2 {
        override fun invoke(reduce: SimpleContext<TeamDetailsState2>): TeamDetailsState2 {
            return reduce.state.withData(data)
        }
    }

    override suspend fun emit(value: DetailData) {
        // Each emitted DetailData reduces the state once through withData.
        context.reduce(ReduceDataLambda(value))
    }
}
