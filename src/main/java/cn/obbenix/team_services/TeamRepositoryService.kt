package cn.obbenix.team_services

import androidx.fragment.app.Fragment
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team_services.pojo.ApplyResult
import org.koin.core.module.Module

/**
 * The team module's service, found through RouteNavigator.getService (TheRouter service provider
 * ServiceProvider__TheRouter__2084558556); implemented by TeamRepositoryServiceImpl.
 */
interface TeamRepositoryService {
    /** Registers the team router replace interceptor (team manager path -> team info for non-managers). */
    fun addRouterReplaceInterceptor()

    /** Agrees to (handleType true) or refuses the apply/invite records [ids] of team [teamId]. */
    suspend fun disposeWorkerApply(teamId: Long, ids: Array<Long>, handleType: Boolean, applyType: Int): ApplyResult?

    /** The team module's Koin view model definitions. */
    val module: Module

    /** The workbench tab of the home screen. */
    fun getWorkbenchFragment(): Fragment

    /** Accepts or refuses an invitation to a team. */
    suspend fun invertOperate(params: Any): HttpResponse<Any>?

    /** Makes [teamId] the user's default team; true, or throws ApiException. */
    suspend fun setDefaultTeam(teamId: Long): Boolean
}
