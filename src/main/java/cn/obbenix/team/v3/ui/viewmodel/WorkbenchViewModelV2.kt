/*
 * Orbit container host for the workbench screen. Its state starts as a WorkbenchState built from
 * an empty list, and side effects are typed as Any. Both services are looked up through
 * RouteNavigator the first time they are used. The role flags are read once from the user manager
 * service, and a MMKV store is opened on demand.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.home_services.HomeRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import helper.WorkbenchHelper
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import state.WorkbenchState

class WorkbenchViewModelV2(

) : BaseViewModel(), ContainerHost<WorkbenchState, Any> {

    override val container = container<WorkbenchState, Any>(WorkbenchState(emptyList()))

    /**
     * Declared nullable, so every use must handle a missing service.
     */
    private val homeRepositoryService: HomeRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(HomeRepositoryService::class.java)
    }


    private val helper: WorkbenchHelper by lazy {
        WorkbenchHelper()
    }

    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Computed on first read and then cached for the life of the view model. It falls back to
     * false when the service is absent.
     */
    private val isLeader: Boolean by lazy {
        userManagerService?.isLeader ?: false
    }

    private val isTeamManager: Boolean by lazy {
        userManagerService?.isTeamManager ?: false
    }

    private val mmkv by lazy {
        openStore()
    }

    /**
     * Every caller that opens the "workBench" ID shares the same key space.
     */
    private fun openStore() = MMKV.mmkvWithID("workBench")

    companion object

}
