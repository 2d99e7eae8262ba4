/*
 * Declares the Retrofit endpoints for team management: join applications, team workers, leader
 * permissions and projects, team settings and worker searches. Every method is a suspend function
 * that returns an HttpResponse wrapping a typed payload, so callers await the result inside a
 * coroutine. GET methods take their inputs as query parameters. POST methods take an untyped body,
 * so the field names the server sees are fixed by whoever builds that object. TeamRepository
 * builds maps for some of these calls and passes the rest through unchanged.
 */
package cn.obbenix.team.v2.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.team.pojo.BizBean
import cn.obbenix.team.pojo.GroupDetailBean
import cn.obbenix.team.v2.pojo.ApplyCountResult
import cn.obbenix.team.v2.pojo.ApplyWrapper
import cn.obbenix.team.v2.pojo.BizEntity
import cn.obbenix.team.v2.pojo.InvertWorkerWrapper
import cn.obbenix.team.v2.pojo.ManagerWorker
import cn.obbenix.team.v2.pojo.PlatTeamBean
import cn.obbenix.team.v2.pojo.ProjPermissionWrap
import cn.obbenix.team.v2.pojo.ProjectBean
import cn.obbenix.team.v2.pojo.ProjectWrapper
import cn.obbenix.team.v2.pojo.TeamDataBean
import cn.obbenix.team.v2.pojo.TeamPermission
import cn.obbenix.team.v2.pojo.TeamSettingBean
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper
import cn.obbenix.team_services.pojo.ApplyResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit implements this interface at runtime through createService in TeamRepository. Each
 * annotation fixes the HTTP verb and a path relative to the configured base URL.
 */
interface TeamApi {
    @GET("yoke/webApi/v1/team/apply/list/count")
    suspend fun getApplyCount(@Query("teamId") teamId: Long): HttpResponse<ApplyCountResult>

    @POST("yoke/webApi/v1/team/apply/list")
    suspend fun getApplyList(@Body pageParams: Any): HttpResponse<ApplyWrapper>

    @POST("yoke/webApi/v1/team/apply/handle")
    suspend fun handleApply(@Body paramas: Any): HttpResponse<ApplyResult> // 同意、拒绝申请

    /**
     * This path begins with a slash, so Retrofit resolves it against the host root and drops any
     * path segment of the base URL. Paths without the slash are appended to the base URL's path
     * instead.
     */
    @GET("/yoke/webApi/team/v1/team/data/count")
    suspend fun getTeamDataCount(@Query("teamId") teamId: Long): HttpResponse<TeamDataBean>

    @GET("yoke/webApi/v1/team/worker/list")
    suspend fun getTeamWorkers(@Query("teamId") teamId: Long): HttpResponse<TeamWorkerWrapper>

    @POST("yoke/webApi/v1/team/leader/team/resource")
    suspend fun getLeaderTeamResource(@Body paramas: Any): HttpResponse<TeamPermission>

    /**
     * The payload is declared as Any, so the caller gets whatever the converter produced and must
     * inspect or cast it.
     */
    @POST("yoke/webApi/v1/worker/get/operate")
    suspend fun invertOperate(@Body paramas: Any): HttpResponse<Any>

    /**
     * These query names are projectId, workId and teamId, while getLeaderProjects uses workerId.
     * All three values are sent as given, zero included.
     */
    @GET("yoke/webApi/v1/team/v2/leader/team/resource")
    suspend fun getProjectResource(
        @Query("projectId") projectId: Long,
        @Query("workId") workId: Long,
        @Query("teamId") teamId: Long
    ): HttpResponse<ProjPermissionWrap>

    @POST("yoke/webApi/v1/team/save/leader/resource")
    suspend fun saveLeaderResource(@Body paramas: Any): HttpResponse<Any>

    @POST("yoke/webApi/v1/team/v2/save/leader/project")
    suspend fun saveLeaderProject(@Body paramas: Any): HttpResponse<Any>

    @POST("yoke/webApi/v1/team/v2/save/leader")
    suspend fun saveLeader(@Body paramas: Any): HttpResponse<BizBean>

    @GET("yoke/webApi/v1/team/leader/projects")
    suspend fun getLeaderProjects(@Query("teamId") teamId: Long, @Query("workerId") workerId: Long): HttpResponse<List<ProjectBean>>

    @GET("yoke/webApi/team/platTeam/list")
    suspend fun getPlatTeams(): HttpResponse<List<PlatTeamBean>>

    @POST("/yoke/webApi/v1/team/remove/worker")
    suspend fun removeWorker(@Body paramas: Any): HttpResponse<BizEntity>

    @GET("yoke/webApi/v1/team/v2/project/leader")
    suspend fun getLeaderProjectWrappers(@Query("teamId") teamId: Long): HttpResponse<List<ProjectWrapper>>

    @GET("/yoke/webApi/labour/project/group/query/groupDetail")
    suspend fun getGroupDetail(@Query("groupId") groupId: Int): HttpResponse<GroupDetailBean>

    @POST("yoke/webApi/v1/team/set/default/team")
    suspend fun setDefaultTeam(@Body paramas: Any): HttpResponse<Any>

    @GET("/yoke/webApi/v1/team/projectTeam/setting/get")
    suspend fun getTeamSetting(@Query("teamId") teamId: Long): HttpResponse<TeamSettingBean>

    @POST("/yoke/webApi/v1/team/projectTeam/setting")
    suspend fun saveProjectTeamSetting(@Body paramas: Any): HttpResponse<String>

    /**
     * Each map entry becomes its own query parameter. The filters that reach the server are
     * therefore exactly the keys that getManagerWorkers put into the map.
     */
    @GET("/yoke/webApi/team/v2/search/manager/worker/list")
    suspend fun searchManagerWorkers(@QueryMap searchMap: Map<String, String?>): HttpResponse<List<ManagerWorker>>

    @GET("/yoke/webApi/team/v2/search/worker/list")
    suspend fun searchWorkers(@Query("teamId") teamId: Long, @Query("searchKey") searchKey: String): HttpResponse<TeamWorkerWrapper>

    /**
     * TeamRepository passes only workerId, so every call asks for page 1 with a page size of 2000.
     */
    @GET("yoke/webApi/worker/v2/get/invite")
    suspend fun workerInvertList(
        @Query("workerId") workerId: Long, @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 2000
    ): HttpResponse<InvertWorkerWrapper>
}
