package cn.obbenix.user.v2.viewmodel

import androidx.lifecycle.ViewModel
import cn.obbenix.home_services.HomeRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.pojo.manager.UserManager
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

    companion object {
        private fun createRepository(): UserRepository = UserRepository()

        private fun createUserManager(): UserManager = UserManager.getInstance()

        private fun createUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }

        private fun createHomeRepositoryService(): HomeRepositoryService? {
            return RouteNavigator.getInstance().getService(HomeRepositoryService::class.java)
        }
    }
}
