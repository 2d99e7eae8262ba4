package resume.api

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.BizEntity
import cn.obbenix.resume.pojo.DeleteFailedBean
import cn.obbenix.resume.pojo.DictTypeEnum
import cn.obbenix.resume.pojo.EditWorkDict
import cn.obbenix.resume.pojo.InvitationProBean
import cn.obbenix.resume.pojo.InviteDetailBean
import cn.obbenix.resume.pojo.InviteWorker
import cn.obbenix.resume.pojo.InviteWorkerInfoBean
import cn.obbenix.resume.pojo.JoinWorkerResultBean
import cn.obbenix.resume.pojo.PassPermissionDetail
import cn.obbenix.resume.pojo.PlatWorkerEntity
import cn.obbenix.resume.pojo.QRCodeV2
import cn.obbenix.resume.pojo.QuitState
import cn.obbenix.resume.pojo.RemoveBean
import cn.obbenix.resume.pojo.RemoveHint
import cn.obbenix.resume.pojo.ScheduleBean
import cn.obbenix.resume.pojo.TaskOrderBean
import cn.obbenix.resume.pojo.TeamDetailBean
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume_services.pojo.ChangeTeamManagerData
import cn.obbenix.resume_services.pojo.DeleteTeamCheckData
import cn.obbenix.resume_services.pojo.TeamInfo
import cn.obbenix.user_services.pojo.ProfessionsV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The resume module's server calls, as ResumeRepository makes them; the paths are under resume/webApi/.
 */
interface ResumeService {

    @GET("resume/webApi/invite/worker/info")
    suspend fun getInviteWorkerInfo(@Query("inviteId") inviteId: Long): HttpResponse<InviteWorkerInfoBean>?

    @GET("resume/webApi/qrcode/v2")
    suspend fun getQrCode(@Query("qrcodeId") qrcodeId: Long): HttpResponse<QRCodeV2>?

    @POST("resume/webApi/invite/worker/create")
    suspend fun createInviteWorker(@Body body: Any): HttpResponse<InviteWorker>?

    @POST("resume/webApi/platTeam/remove")
    suspend fun removePlatTeam(@Query("platTeamId") platTeamId: Long): HttpResponse<Any>?

    @POST("resume/webApi/worker/checkStatus")
    suspend fun checkStatus(@Body body: Any): HttpResponse<Boolean>?

    @POST("resume/webApi/worker/join")
    suspend fun joinWorker(@Body body: Any): HttpResponse<JoinWorkerResultBean>?

    @POST("resume/webApi/team/update")
    suspend fun updateBody(@Body data: Any): HttpResponse<Any>?

    @POST("resume/webApi/schedule/list")
    suspend fun getSchedules(@Body params: Any): HttpResponse<List<ScheduleBean>>?

    @POST("resume/webApi/team/submit")
    suspend fun submitData(@Body data: Any): HttpResponse<Any>?

    @POST("resume/webApi/record/submit")
    suspend fun submitRecord(@Body data: Any): HttpResponse<Any>?

    @GET("resume/webApi/platTeam/workers/search")
    suspend fun searchPlatWorkers(
        @Query("platTeamId") platTeamId: Long,
        @Query("searchKey") searchKey: String
    ): HttpResponse<List<PlatWorkerEntity>>?

    @POST("resume/webApi/team/quitState")
    suspend fun getQuitState(@Body body: Any): HttpResponse<QuitState>?

    @POST("resume/webApi/project/workers/removeHints")
    suspend fun getRemoveHints(@Body data: Any): HttpResponse<List<RemoveHint>>?

    @POST("resume/webApi/project/workers/remove")
    suspend fun removeProjectWorkers(@Body data: RemoveBean, @Query("workspaceId") workspaceId: Long): HttpResponse<Any>?

    @POST("resume/webApi/bizEntity")
    suspend fun getBizEntity(@Body body: Any): HttpResponse<BizEntity>?

    @POST("resume/webApi/permission/check")
    suspend fun checkPermission(@Body body: Any): HttpResponse<Boolean>?

    @POST("resume/webApi/profession/deleteFailed")
    suspend fun getDeleteFailedList(@Body params: Any): HttpResponse<List<DeleteFailedBean>>?

    @POST("resume/webApi/worker/profile/update")
    suspend fun updateWorkerProfile(@Body user: Map<String, String?>): HttpResponse<Any>?

    @POST("resume/webApi/worker/submit")
    suspend fun submitWorker(@Body data: Any): HttpResponse<Any>?

    @POST("resume/webApi/worker/upload")
    suspend fun uploadData(@Body data: Any): HttpResponse<Any>?

    @POST("resume/webApi/worker/modify")
    suspend fun modifyWorker(@Body data: Any): HttpResponse<Any>?

    @GET("resume/webApi/worker/enabled")
    suspend fun checkEnabled(): HttpResponse<Boolean>?

    @GET("resume/webApi/team/changeManager")
    suspend fun getChangeManagerData(@Query("teamId") teamId: Long): HttpResponse<ChangeTeamManagerData>?

    @POST("resume/webApi/worker/bindTeam")
    suspend fun bindWorkerTeam(
        @Query("workerIdentityId") workerIdentityId: Int,
        @Query("platTeamId") platTeamId: Long
    ): HttpResponse<Any>?

    @POST("resume/webApi/profession/checkDelete")
    suspend fun checkProfessionDelete(@Body data: Map<String, @JvmSuppressWildcards Any>): HttpResponse<List<DeleteFailedBean?>?>?

    @GET("resume/webApi/team/checkDelete")
    suspend fun checkTeamDelete(@Query("nodeId") nodeId: Long): HttpResponse<DeleteTeamCheckData?>?

    @POST("resume/webApi/bizData")
    suspend fun getBizData(@Body body: Any): HttpResponse<BizEntity>?

    @POST("resume/webApi/taskOrder/list")
    suspend fun getTaskOrders(@Body params: Any): HttpResponse<List<TaskOrderBean>>?

    @GET("resume/webApi/pass/permission")
    suspend fun getPassPermission(
        @Query("workspaceId") workspaceId: Long?,
        @Query("workerIdentityId") workerIdentityId: Long?
    ): HttpResponse<PassPermissionDetail>?

    @GET("resume/webApi/projectTeam/info")
    suspend fun getTeamInfo(
        @Query("projectTeamId") projectTeamId: String,
        @Query("operatingUserId") operatingUserId: Long
    ): HttpResponse<TeamInfo?>?

    @POST("resume/webApi/projectTeam/join")
    suspend fun joinTeam(@Body params: Any): HttpResponse<Boolean>?

    @GET("resume/webApi/team/detail")
    suspend fun getTeamDetail(
        @Query("workerId") workerId: Long,
        @Query("teamId") teamId: Long,
        @Query("workspaceId") workspaceId: Long
    ): HttpResponse<TeamDetailBean>?

    @GET("resume/webApi/team/info")
    suspend fun findTeamInfo(@Query("teamId") teamId: Long): HttpResponse<TeamInfo>?

    @GET("resume/webApi/worker/info")
    suspend fun getWorkerInfo(): HttpResponse<WorkerInfo>?

    @POST("resume/webApi/dict/list")
    suspend fun getEditWorkDicts(@Body body: Map<String, @JvmSuppressWildcards DictTypeEnum>): HttpResponse<List<EditWorkDict>>?

    @GET("resume/webApi/worker/detail")
    suspend fun getEncryptedWorkerInfo(@Query("workerId") workerId: String): HttpResponse<WorkerInfo>?

    @GET("resume/webApi/worker/professions")
    suspend fun getProfessions(
        @Query("identityId") identityId: Long,
        @Query("teamId") teamId: Long
    ): HttpResponse<List<ProfessionsV2>>?

    @GET("resume/webApi/invitation")
    suspend fun getInvitation(@Query("invitation") invitation: String): HttpResponse<InvitationProBean>?

    @POST("resume/webApi/invitation/accept")
    suspend fun acceptInvitation(@Query("invitation") invitation: String): HttpResponse<Any>?

    @POST("resume/webApi/invitation/reject")
    suspend fun rejectInvitation(@Query("invitation") invitation: String): HttpResponse<Any>?

    @GET("resume/webApi/invite/detail")
    suspend fun getInviteDetail(@Query("inviteId") inviteId: Long): HttpResponse<InviteDetailBean>?
}
