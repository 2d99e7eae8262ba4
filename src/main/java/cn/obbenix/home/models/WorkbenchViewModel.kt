/*
 * Holds workbench state in an Orbit container that starts from WorkbenchState(null, null),
 * alongside a lazily built repository, a lazily looked-up user manager and an MMKV store.
 */
package cn.obbenix.home.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.home.repositories.HomeRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import team.state.WorkbenchState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class WorkbenchViewModel : BaseViewModel(), ContainerHost<WorkbenchState, Any> {

    val repository by lazy {
        HomeRepository()
    }

    /**
     * Resolved only on first access, and a null lookup stays cached as null.
     */
    val userManager: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override val container: Container<WorkbenchState, Any> = container(WorkbenchState(null, null))

    /**
     * Opened when the view model is constructed, under the fixed ID workBench.
     */
    val store: MMKV = MMKV.mmkvWithID("workBench")


}
