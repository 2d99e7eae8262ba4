/*
 * Wraps TeamApi for the rest of the app with one suspend method per endpoint. Each method forwards
 * to the service and returns its HttpResponse unchanged. The Retrofit service is built lazily
 * through createService on first use and reused afterwards. The two leave calls turn a node id
 * into a map body, and all other bodies are passed through as given.
 */
package app.team

import app.ui.util2.createService
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.v3.pojo.AdvertisingBean
import cn.obbenix.team.v3.pojo.HomeNewData
import cn.obbenix.team.v3.pojo.LeaveResult
import cn.obbenix.team.v3.pojo.Member
import cn.obbenix.team.v3.pojo.MicoApp
import cn.obbenix.team.v3.pojo.OneClickProcessResult
import cn.obbenix.team.v3.pojo.ProjectTeam
import cn.obbenix.team.v3.pojo.TaskAction
import cn.obbenix.team.v3.pojo.TaskBean
import cn.obbenix.team.v3.pojo.WorkerPendingWrapper
import retrofit2.http.Body

/**
 * 团队仓库TeamRepository
 *
 */
class TeamRepository {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * service.
     */
    private val apiService: Lazy<TeamApi> = lazy { createApi() }


    suspend fun getMicoApps(): HttpResponse<List<MicoApp>> {
        return api.getMicoApps()
    }

    suspend fun getProjectTeamDetail(
        projectTeamId: Long
    ): HttpResponse<ProjectTeam> {
        return api.getProjectTeamDetail(projectTeamId)
    }

    suspend fun getManagers(
        projectTeamId: Long
    ): HttpResponse<List<Member>> {
        return api.getManagers(projectTeamId)
    }

    /**
     * Sends a map with one entry, "nodeId" to nodeId, as the request body.
     */
    suspend fun leaveUnit(nodeId: Long): HttpResponse<Any> {
        val params = mapOf("nodeId" to nodeId)
        return api.leaveUnit(params)
    }

    suspend fun leaveJoinResign(nodeId: Long): HttpResponse<LeaveResult> {
        val params = mapOf("nodeId" to nodeId)
        return api.leaveJoinResign(params)
    }

    suspend fun getAdvertisingList(): HttpResponse<List<AdvertisingBean>> {
        return api.getAdvertisingList()
    }

    /**
     * params reach the endpoint untouched; the caller shapes the body.
     */
    suspend fun getTaskCredit(params: Any?): HttpResponse<TaskAction> {
        return api.getTaskCredit(params)
    }

    suspend fun signTask(params: Any?): HttpResponse<TaskAction> {
        return api.signTask(params)
    }

    suspend fun finishTask(params: Any?): HttpResponse<Any> {
        return api.finishTask(params)
    }

    suspend fun getTaskList(): HttpResponse<TaskBean> {
        return api.getTaskList()
    }

    /**
     * 获取新首页
     */
    suspend fun getHomeNew(): HttpResponse<HomeNewData> {
        return api.getHomeNew()
    }

    suspend fun getHomePageStyle(@Body params: Any): HttpResponse<WorkerPendingWrapper> {
        return api.getHomePageStyle(params)
    }

    /**
     * Every method reads the service through this getter, so the first call of any method triggers
     * createApi.
     */
    private val api: TeamApi
        get() = apiService.value

    companion object {
        private fun createApi(): TeamApi {
            return createService(TeamApi::class)
        }
    }

    /**
     * Forwards params unchanged to the one-click order processing endpoint.
     */
    suspend fun oneClickProcess(@Body params: Any): HttpResponse<OneClickProcessResult> =
        api.oneClickProcess(params)

}
