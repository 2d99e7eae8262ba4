package cn.obbenix.team.v3.ui.viewmodel

import android.content.res.Resources
import app.ext.formatTimestamp
import app.team.TeamRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.team.v3.pojo.Member
import cn.obbenix.team.v3.pojo.ProjectTeam
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import team.home.ProjectTeamEmptySpaceItem
import team.home.SkillHeaderItem
import team.home.TeamHeaderKvItem
import team.home.TeamHeaderTitleItem
import team.home.TeamMemberItem
import team.home.TeamSubTitleItem
import team.state.State
import team.state.TeamEffect

/**
 * The project team page (ProjectTeamDetailActivity): the team [projectTeamId] of a project with its
 * leader, scope and professions, its managers (call them) and leaving the project team.
 */
class ProjectTeamViewModel(private val projectTeamId: Long) : BaseViewModel(), ContainerHost<State, TeamEffect> {

    override val container: Container<State, TeamEffect> = container(State())

    private val repository by lazy { TeamRepository() }

    fun loadDetail() = intent {
        requestFlow {
            postSideEffect(TeamEffect.ShowLoading())
            repository.getProjectTeamDetail(projectTeamId).get() to repository.getManagers(projectTeamId).get()
        }.catch { e ->
            postSideEffect(TeamEffect.HiddenLoading)
            postSideEffect(TeamEffect.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty()))
        }.collect { (team, managers) ->
            postSideEffect(TeamEffect.HiddenLoading)
            reduce { state.copy(page = page(team, managers.orEmpty())) }
        }
    }

    private fun page(team: ProjectTeam?, managers: List<Member>): List<Group> {
        val items = mutableListOf<Group>()
        items += ProjectTeamEmptySpaceItem(space, isTop = true)
        items += TeamHeaderTitleItem(team?.workspaceName.orEmpty(), team?.projectTeamStatus)
        items += TeamHeaderKvItem("班组长", team?.platTeamOwnerName.orEmpty())
        items += TeamHeaderKvItem("项目地址", team?.projectAddress.orEmpty())
        team?.joinAt?.let { items += TeamHeaderKvItem("加入时间", it.formatTimestamp("yyyy-MM-dd")) }
        team?.businessScopeString?.takeIf { it.isNotEmpty() }?.let {
            items += TeamHeaderKvItem("经营范围", it, team.platTeamOwnerName.orEmpty())
        }
        team?.professionList?.takeIf { it.isNotEmpty() }?.let { items += SkillHeaderItem("专业", it) }
        items += ProjectTeamEmptySpaceItem(space, isBottom = true)
        if (managers.isNotEmpty()) {
            items += TeamSubTitleItem("管理人员")
            managers.forEach { items += TeamMemberItem(it, this) }
        }
        return items
    }

    fun makeCall(phone: String) = intent {
        postSideEffect(TeamEffect.MakeCall(phone))
    }

    /** The operate area was tapped: the page offers to leave the project team. */
    fun showOperate() = intent {
        postSideEffect(TeamEffect.ShowOperate)
    }

    /** Leaves the project team; the reasons why not come back when the server refuses. */
    fun leaveProjectTeam() = intent {
        requestFlow {
            postSideEffect(TeamEffect.ShowLoading())
            repository.leaveJoinResign(projectTeamId).get()
        }.catch { e ->
            postSideEffect(TeamEffect.HiddenLoading)
            postSideEffect(TeamEffect.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty()))
        }.collect { result ->
            postSideEffect(TeamEffect.HiddenLoading)
            if (result?.result == true) {
                postSideEffect(TeamEffect.LeaveProjectTeamSuccess)
            } else {
                postSideEffect(TeamEffect.LeaveProjectTeamFailed(result?.fails.orEmpty()))
            }
        }
    }

    /** 12dp of space above and below the team card. */
    private val space: Int get() = (12 * Resources.getSystem().displayMetrics.density).toInt()
}
