/*
 * Implements the team service by passing network work to a lazily built TeamRepository, choosing
 * the workbench fragment from a user setting, and registering route replacement interceptors. The
 * repository and the user manager service are created on first use and then reused.
 */
package cn.obbenix.team.providerservices

import androidx.fragment.app.Fragment

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.team.v3.ui.fragments.WorkbenchFragment
import cn.obbenix.team.v3.ui.fragments.WorkerHomeFragment
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.team_services.pojo.ApplyResult
import cn.obbenix.user_services.services.UserManagerService

import com.therouter.router.addRouterReplaceInterceptor

import errors.ApiException

import org.koin.core.module.Module

import workbench.di.ViewModelModule

class TeamRepositoryServiceImpl : TeamRepositoryService {

    override fun addRouterReplaceInterceptor() {
        addRouterReplaceInterceptor(TeamManagerRouteInterceptor())
    }
    val repository by lazy { TeamRepository() }

    val userManager by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }

    override suspend fun disposeWorkerApply(
        teamId: Long,
        ids: Array<Long>,
        handleType: Boolean,
        applyType: Int
    ): ApplyResult? {
        // The repository receives applyType before handleType, in a different order from this
        // method's parameters.
        return repository.handleApply(teamId, ids, applyType, handleType).get()
    }

    /**
     * Each read of module registers another TeamManagerRouteInterceptorAlt before it builds the
     * view model module.
     */
    override val module: Module get() {
        addRouterReplaceInterceptor(TeamManagerRouteInterceptorAlt())
        return ViewModelModule.createModule()
    }

    override fun getWorkbenchFragment(): Fragment {
        // A null user manager and a false setting both give WorkbenchFragment.
        return if (userManager?.isWorkerHomeSimpleStyle() == true) WorkerHomeFragment() else WorkbenchFragment()
    }

    override suspend fun invertOperate(params: Any): HttpResponse<Any>? {
        return repository.getInvertOperate(params)
    }

    override suspend fun setDefaultTeam(teamId: Long): Boolean {
        // Returns true on success and otherwise throws ApiException with the response code and
        // message, so it never returns false.
        val defaultTeamHttpResult = repository.getDefaultTeamCount(teamId)
        if (defaultTeamHttpResult.isSuccessful) {
            return true
        } else {
            throw ApiException(defaultTeamHttpResult.code, defaultTeamHttpResult.message)
        }
    }
}
