/*
 * Loads perspectives and worker roles into one role list for the Orbit state, and switches the
 * server-side identity before broadcasting navigation events. observeRoles nests type-2
 * perspectives under type-1 workspaces that share an ouId, then rebuilds the shared roles list on
 * every run. The login and jump methods call changeIdentity and then report results through
 * LiveEventBus channels rather than Orbit side effects. Failures inside Orbit intents post
 * HideDialog(2), plus the message when the error is an ErrorResponse.
 */
package cn.obbenix.user.viewmodel

import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.pojo.Perspective
import cn.obbenix.user_services.pojo.RolesData
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import contract.OrganizationEffect
import contract.OrganizationState
import exception.ErrorCodeException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import v0.b0_2
import com.jeremyliao.liveeventbus.LiveEventBus
class SwitchOrganizationViewModel : BaseViewModel(), ContainerHost<OrganizationState, OrganizationEffect> {

    override val container = container<OrganizationState, OrganizationEffect>(
        OrganizationState()
    )

    private val repository: UserRepository by lazy {
        UserRepository()
    }

    /**
     * Each observeRoles run clears this list and refills it, and the same instance is then passed
     * to acceptRoles.
     */
    private val roles = mutableListOf<RolesData>()
    /**
     * Services are looked up lazily through RouteNavigator and may be null, so calls made through
     * ?. are skipped without error when a service is missing.
     */
    private val projectManagerService: ProjectManagerService? by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }
    private val userRepositoryService: UserRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }
    private val loginServiceProvider: LoginServiceProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    val loginService: LoginServiceProvider?
        get() = loginServiceProvider

    fun observeRoles() = intent {
        requestFlow { repository.getPerspectives() }
            .map { perspectives ->
                val workspaces = perspectives?.filter { it.workspaceType == 1 }
                // For example, workspace A with ouId 7 and workers B (ouId 7) and C (ouId 9) give
                // A.projects = [B], and C is attached nowhere. If perspectives is null, both lists
                // are null and no type-1 roles are added.
                val workers = perspectives?.filter { it.workspaceType == 2 }
                workers?.forEach { worker ->
                    workspaces?.forEach { workspace ->
                        if (workspace.ouId == worker.ouId) {
                            // projects is created only when a match is found, so a workspace with
                            // no matching worker keeps a null projects list.
                            if (workspace.projects == null) {
                                workspace.projects = arrayListOf()
                            }
                            workspace.projects?.add(worker)
                        }
                    }
                }

                // A failed roles request is treated as having no roles
                val resp = try {
                    repository.getWorkerRoles().get()
                } catch (e: Exception) {
                    null
                }

                // This is true when at least one team entry is marked defaultRoles.
                val hasTeamWorker =
                    resp?.teamInfoResps?.firstOrNull { it.defaultRoles } != null
                val hasUserWorker = resp?.workerInfoResp?.defaultRoles == true

                roles.clear()

                workspaces?.forEach { workspace ->
                    if (hasTeamWorker || hasUserWorker) {
                        workspace.defaultWorkspace = false
                        workspace.projects?.forEach {
                            it.defaultWorkspace = false
                        }
                    }
                    roles.add(RolesData(1, workspace))
                }


                resp?.let { workerInfo ->
                    workerInfo.teamInfoResps?.let { beans ->
                        if (beans.size > 0) {
                            beans.forEach { bean ->
                                roles.add(RolesData(3, bean))
                            }
                        }
                    }

                    workerInfo.workerInfoResp?.let {
                        roles.add(RolesData(2, it))
                    }
                }
                // isNullOrEmpty is true both for an empty team list and for a null resp. So when
                // the roles request fails, the list ends with a type-5 entry followed by a type-4
                // entry.
                if (resp?.teamInfoResps.isNullOrEmpty()) {
                    roles.add(RolesData(5, null))
                }
                if (resp?.workerInfoResp == null) {
                    roles.add(RolesData(4, null))
                }
                roles
            }
            .catch {
                postSideEffect(OrganizationEffect.HideDialog(2))
                if (it is ErrorResponse) {
                    postSideEffect(OrganizationEffect.UpdateDialogMessage(it.message ?: ""))
                }
            }
            .collect {
                reduce {
                    state.acceptRoles(it)
                }
            }
    }

    fun jumpToNext() {
        viewModelScope.launch {
            runCatching {
                // The type-1 identity id is fetched before switching to identity type 1. It is
                // later used for checkShowTab, with 0 standing in for a null id.
                val firstIdentityId = repository.getIdentityId(1).get()
                repository.changeIdentity(mapOf("identityType" to 1)).get()
                // A team manager (isTeamManager() == 1) skips the checkShowTab request and always
                // gets true.
                val canShowTab = if (loginService?.getAccount()?.isTeamManager() == 1) {
                    true
                } else {
                    repository.checkShowTab(firstIdentityId ?: 0).get()
                }
                val secondIdentityId = repository.getIdentityId(2).get()
                (canShowTab to secondIdentityId)
            }.onSuccess {
                // Posts a Pair of (canShowTab, secondIdentityId) to the "toNext" channel.
                LiveEventBus.get<Any>("toNext").post(it)
            }.onFailure {
                hideLoading()
            }
        }
    }

    /**
     * 根据身份登录，不成功则跳转完善身份信息页
     */
    fun loginWithIdentity(identityId: Long?) {
        viewModelScope.launch {
            runCatching {
                showLoading()
                repository.changeIdentity(mapOf("identityType" to 2)).get()
                // Only a true second component counts as complete. If the service is missing, the
                // result is false, which throws ErrorCodeException(1) and routes the flow to
                // "fixInformation".
                val isInfoComplete =
                    userRepositoryService?.haveInfoCompleteCreate(identityId ?: 0)?.second == true
                if (!isInfoComplete) {
                    throw ErrorCodeException(1)
                }
                userRepositoryService?.getUserInfo()
            }.onSuccess {
                LiveEventBus.get<Any>("loginSuccess").post(true)
                // Posts true only when getUserInfo returned a non-null value, including the case
                // where the service is missing.
                LiveEventBus.get<Any>("jumpMain").post(it != null)
            }.onFailure {
                if (it is ErrorCodeException) {
                    // Any other failure's message is passed to b0_2.f.
                    LiveEventBus.get<Any>("fixInformation").post(it.type)
                } else {
                    b0_2.f(it.message)
                }
            }
            // This runs after both success and failure.
            hideLoading()
        }
    }

    /**
     * 默认登录
     */
    fun loginDefault() {
        viewModelScope.launch {
            runCatching {
                showLoading()
                // The returned id is discarded. A failure here still aborts the sequence before
                // changeIdentity is called.
                repository.getIdentityId(1).get()
                repository.changeIdentity(mapOf("identityType" to 1)).get()
                userRepositoryService?.getUserInfo()
            }.onSuccess {
                LiveEventBus.get<Any>("loginSuccess").post(true)
                LiveEventBus.get<Any>("jumpMain").post(it != null)
            }.onFailure {
                if (it is ErrorCodeException) {
                    LiveEventBus.get<Any>("fixInformation").post(it.type)
                } else {
                    b0_2.f(it.message)
                }
                hideLoading()
            }
        }
    }

    /**
     * ouId is sent in the request map as given, so an explicit null is sent as null rather than 0.
     */
    fun switchIdentity(identityType: Int, ouId: Long? = 0, item: Perspective? = null) = intent {
        requestFlow {
            repository.changeIdentity(
                mapOf(
                    "identityType" to identityType,
                    "ouId" to ouId
                )
            )
        }.catch {
            // Failures hide dialog 2, and for an ErrorResponse its message, or an empty string, is
            // posted as the dialog text.
            postSideEffect(OrganizationEffect.HideDialog(2))
            if (it is ErrorResponse) {
                postSideEffect(OrganizationEffect.UpdateDialogMessage(it.message ?: ""))
            }
        }.collect {

        }
    }
}
