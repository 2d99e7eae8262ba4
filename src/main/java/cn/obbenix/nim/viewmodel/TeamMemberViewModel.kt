/*
 * Loads a team's members into Orbit state when the container is created, and removes members on
 * request, reporting progress through DialogState side effects. The startup intent waits for
 * readiness and splits the fetched members into the creator and everyone else. It then posts a
 * display list of the non-creators and reduces both into state. Removal shows loading before the
 * request and hides it on both success and failure.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.ui.dialog.TeamMembers
import cn.obbenix.services.flowex.requestFlow
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.chat.model.DialogState
import app.chat.model.TeamMemberState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.lorbefen.ImRepository

class TeamMemberViewModel(private val teamId: String) : NimBaseViewModel(),
    ContainerHost<TeamMemberState, DialogState> {


    override val container: Container<TeamMemberState, DialogState> = container(TeamMemberState()) {
        intent {
            flow {
                awaitReady()
                val team = TeamRepository.queryTeam(teamId)
                if (team == null) {
                    // An unknown team yields no owner and an empty list, so state is still
                    // reduced.
                    emit(Pair<TeamMember?, List<TeamMember>>(null, listOf()))
                    return@flow
                }
                // A null fetch becomes an empty list, and owner stays null when the creator is not
                // among the fetched members.
                val apiMember = TeamRepository.fetchMembers(teamId) ?: listOf<TeamMember>()
                val owner = apiMember.find { member -> member.account == team.creator }
                val filterOwner = apiMember.filter { member -> member.account != team.creator }
                emit(Pair<TeamMember?, List<TeamMember>>(owner, filterOwner))
            }.map { pair ->
                val members = pair.second.map {
                    val user = UserRepository.getUserInfo(it.account)
                    TeamMembers(
                        account = it.account,
                        name = if (user != null) it.teamNick.ifEmpty { user.name } else it.teamNick
                    )
                }
                postSideEffect(DialogState.MemberList(data = members))
                pair
            }.catch {
                // Any upstream failure sets owner to null and members to empty, and the MemberList
                // side effect is skipped if the failure comes before it.
                emit(Pair<TeamMember?, List<TeamMember>>(null, listOf()))
            }.collect { pair ->
                reduce {
                    state.copy(owner = pair.first, members = pair.second)
                }
            }
        }
    }


    private val repository by lazy { ImRepository() }


    //删除成员
    fun updateMembers(data: List<TeamMembers>) = intent {
        requestFlow {
            postSideEffect(DialogState.ShowLoading)
            repository.imRemoveMember(teamId, data)
        }.catch {
            postSideEffect(DialogState.HiddenLoading)
            if (it is ErrorResponse) {
                // Only ErrorResponse failures show a toast, and a null message gives an empty one.
                postSideEffect(DialogState.Toast(it.message ?: ""))
            }
        }.collect {
            postSideEffect(DialogState.HiddenLoading)
            postSideEffect(DialogState.removeTeamMembers)
        }
    }
}
