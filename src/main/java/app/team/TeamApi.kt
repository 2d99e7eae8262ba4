/*
 * Declares the Retrofit endpoints for team details and managers, leaving a unit, credit tasks,
 * advertising, the home page and one-click order processing. Every call is a suspend function
 * returning the HttpResponse wrapper. TeamRepository is the caller that builds the request bodies.
 * Paths starting with "/" resolve from the host root, while the others are appended to the base
 * URL's path.
 */
package app.team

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
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TeamApi {

    /**
     * POST sent without a request body.
     */
    @POST("pudge/webApi/cm/v3/perspective/application")
    suspend fun getMicoApps(): HttpResponse<List<MicoApp>>

    /**
     * The project team id travels as the nodeId query parameter.
     */
    @GET("yoke/webApi/labour/team/app/detail")
    suspend fun getProjectTeamDetail(@Query("nodeId") projectTeamId: Long): HttpResponse<ProjectTeam>

    @GET("yoke/webApi/labour/team/app/manager/list")
    suspend fun getManagers(@Query("nodeId") projectTeamId: Long): HttpResponse<List<Member>>

    /**
     * The body is serialized by the configured converter; TeamRepository passes a map with a
     * single nodeId entry.
     */
    @POST("yoke/webApi/v1/worker/unit/leave")
    suspend fun leaveUnit(@Body params: Any?): HttpResponse<Any>

    @POST("yoke/webApi/labour/worker/join_resign/cm/leave")
    suspend fun leaveJoinResign(@Body params: Any?): HttpResponse<LeaveResult>

    //..团队
    @GET("/circle/webApi/advertising/list")
    suspend fun getAdvertisingList(): HttpResponse<List<AdvertisingBean>>

    @POST("credit/webApi/app/getTaskCredit")
    suspend fun getTaskCredit(@Body params: Any?): HttpResponse<TaskAction>

    @POST("credit/webApi/app/sign")
    suspend fun signTask(@Body params: Any?): HttpResponse<TaskAction>

    @POST("credit/webApi/app/taskFinish")
    suspend fun finishTask(@Body params: Any?): HttpResponse<Any>

    @GET("credit/webApi/app/getTaskListApp")
    suspend fun getTaskList(): HttpResponse<TaskBean>

    @GET("hephaestus/webApi/hephaestus/homeNew/v1")
    suspend fun getHomeNew(): HttpResponse<HomeNewData>

    /**
     * Leading slash, so this path ignores any path segment in the base URL.
     */
    @POST("/yoke/webApi/v1/worker/homePageStyleElements")
    suspend fun getHomePageStyle(@Body params: Any): HttpResponse<WorkerPendingWrapper>

    @POST("apollo/webApi/worker/workerTaskOrder/oneClickProcessOrder")
    suspend fun oneClickProcess(@Body params: Any): HttpResponse<OneClickProcessResult>

}
