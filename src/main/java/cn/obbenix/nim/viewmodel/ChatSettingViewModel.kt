package cn.obbenix.nim.viewmodel

import app.lorbefen.ImRepository
import card.item.TeamMembersItem
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.contract.ChatSettingContract
import cn.obbenix.nim.pojo.AppTypeEnum
import cn.obbenix.nim.pojo.PersonAccount
import cn.obbenix.nim.pojo.PersonSelecterBean
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.squareup.moshi.Types
import json.JsonHolder
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The chat settings page's view model: the session's members row (team members, or the other
 * user of a P2P chat), and adding the people picked on the selection page to the team.
 */
class ChatSettingViewModel(
    private val sessionId: String,
    private val sessionType: SessionTypeEnum,
) : NimBaseViewModel(), ContainerHost<ChatSettingContract.State, ChatSettingContract.Effect> {

    override val container: Container<ChatSettingContract.State, ChatSettingContract.Effect> =
        container(ChatSettingContract.State())

    private val imRepository by lazy { ImRepository() }

    private val userManager: UserManagerService?
        get() = RouteNavigator.getInstance().getService(UserManagerService::class.java)

    fun getCurrentAccount(): String? = userManager?.getImAccountBean()?.imAccount

    fun getCurrentUserId(): Long? = userManager?.getUserId()

    fun refresh() = intent {
        awaitReady()
        val items = when (sessionType) {
            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                val team = TeamRepository.queryTeam2(sessionId)
                val members = runCatching { TeamRepository.fetchMembers(sessionId) }.getOrNull() ?: listOf()
                listOf(TeamMembersItem(sessionId, sessionType, members, this@ChatSettingViewModel, team))
            }
            SessionTypeEnum.P2P -> {
                val user = UserRepository.getUserInfo2(sessionId)
                listOf(TeamMembersItem(sessionId, sessionType, listOfNotNull(user), this@ChatSettingViewModel))
            }
            else -> listOf()
        }
        reduce { state.copy(items = items) }
    }

    fun refreshMembers() = refresh()

    fun selectPerson(data: String) = intent {
        requestFlow {
            postSideEffect(ChatSettingContract.Effect.ShowLoading)
            val personType = Types.newParameterizedType(List::class.java, PersonSelecterBean::class.java)
            val personSelected: List<PersonSelecterBean> =
                JsonHolder.moshi.adapter<List<PersonSelecterBean>>(personType).lenient()
                    .fromJson(data) ?: throw IllegalStateException("person data is null")
            imRepository.imAddMember(getCurrentAccount() ?: "", sessionId,
                personSelected.mapNotNull {
                    val personId = it.personId ?: return@mapNotNull null
                    PersonAccount(personId.toString(), it.ouId, AppTypeEnum.CMP)
                }
            )
        }.catch {
            postSideEffect(ChatSettingContract.Effect.HiddenLoading)
            if (it is ErrorResponse) {
                postSideEffect(ChatSettingContract.Effect.Toast2(it.message ?: ""))
            }
        }.collect {
            postSideEffect(ChatSettingContract.Effect.HiddenLoading)
            postSideEffect(ChatSettingContract.Effect.AddTeamMembers)
        }
    }
}
