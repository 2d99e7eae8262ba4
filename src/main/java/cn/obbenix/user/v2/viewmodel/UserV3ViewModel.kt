package cn.obbenix.user.v2.viewmodel

import androidx.lifecycle.ViewModel
import cn.obbenix.home_services.HomeRepositoryService
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.base.pojo.get
import cn.obbenix.services.ClientContext
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import state.UserSideEffect
import state.UserState

class UserV3ViewModel : ViewModel(), ContainerHost<UserState, UserSideEffect> {

    override val container: Container<UserState, UserSideEffect> =
        container(UserState(null))

    private val mmkv = MMKV.mmkvWithID("userV2Banner", MMKV.MULTI_PROCESS_MODE)

    private val repository by lazy { createRepository() }
    private val userManager by lazy { createUserManager() }
    private val userManagerService by lazy { createUserManagerService() }
    private val homeRepositoryService by lazy { createHomeRepositoryService() }

    /** Loads the signed-in user (the manager client's user on the manager client) and the help centre entry. */
    fun loadUserInfo() = intent {
        runCatching {
            if (ClientContext.isManagerClient()) repository.fetchUser() else repository.loadUser()
        }.onSuccess { response ->
            if (response.isSuccessful()) {
                val user = response.get()
                reduce { state.copy(currentUser = user) }
            } else {
                postSideEffect(UserSideEffect.ShowToast(response.message ?: ""))
            }
        }.onFailure {
            postSideEffect(UserSideEffect.ShowToast(it.message ?: ""))
            reduce { state.copy(currentUser = userManager.user) }
        }
        val helpConfig = runCatching {
            val response = if (ClientContext.isWorkerClient()) repository.getUserHelpConfig() else repository.getHelpConfigMap()
            if (response.isSuccessful()) response.get() else null
        }.getOrNull()
        reduce { state.copy(userHelpConfig = helpConfig) }
        postSideEffect(UserSideEffect.UpdateUserHelpConfig(helpConfig))
    }

    /**
     * The new face (changeFaceImg): kept on the cached user, and the page shows the user read again, which carries it
     * (the same User object in a new state equals the last state, which shows nothing new).
     */
    fun updateFaceUrl(faceUrl: String) = intent {
        val user = state.currentUser ?: return@intent
        user.faceUrl = faceUrl
        userManager.user = user
        loadUserInfo()
    }

    /** Ends the session: token, account and cached user, and the chat (IM) login, as the settings page's sign-out does. */
    fun logout() = intent {
        userManager.clearSession()
        runCatching { RouteNavigator.getInstance().getService(NimRepositoryService::class.java)?.logout() }
        reduce { state.copy(currentUser = null) }
    }

    /** Drops what this page kept for the signed-in user. */
    fun clearLoginInfo() = intent {
        mmkv.clearAll()
    }

    companion object {
        private fun createRepository(): UserRepository = UserRepository()

        private fun createUserManager(): UserSessionManager = UserSessionManager.instance

        private fun createUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }

        private fun createHomeRepositoryService(): HomeRepositoryService? {
            return RouteNavigator.getInstance().getService(HomeRepositoryService::class.java)
        }
    }
}
