/*
 * Gives the resume and team screens suspend functions for the backend calls declared on
 * ResumeService, and each one delegates to a single service method. Most of them pass their
 * arguments straight through and return the service's nullable HttpResponse unchanged, which
 * leaves error and null handling to callers. A few reshape their input first: some build map or
 * RemoveBean bodies, findTeamInfo answers locally when no team id is given, getEncryptedWorkerInfo
 * encrypts the worker id, and handleInvitation chooses the accept or reject call by type. The only
 * state is the service instance, so the calls need no particular order.
 */
package resume.api

import app.security.crypto.AesEncryptor
import app.ui.util2.createServiceByClass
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
import cn.obbenix.resume_services.pojo.DeleteTeamCheckData
import cn.obbenix.resume_services.pojo.TeamInfo
import cn.obbenix.user_services.pojo.ProfessionsV2

internal class ResumeRepository {

    /**
     * Built by createServiceByClass on the first call of any method below, then shared by every
     * later call on this repository; the lazy delegate's default mode synchronizes that first
     * creation across threads.
     */
    private val service by lazy { createServiceByClass(ResumeService::class.java) }

    /*获得工人信息V2*/
    suspend fun getInviteWorkerInfo(inviteId: Long): HttpResponse<InviteWorkerInfoBean>? {
        return service.getInviteWorkerInfo(inviteId)
    }

    /**获得二维码v2**/
    suspend fun getQrCode(qrcodeId: Long) : HttpResponse<QRCodeV2>? {
        return service.getQrCode(qrcodeId)
    }

    /**
     * The body is typed Any, so the compiler does not check its shape here; only the service's
     * serialization decides what is sent.
     */
    suspend fun createInviteWorker(body: Any): HttpResponse<InviteWorker>? {
        return service.createInviteWorker(body)
    }

    suspend fun removePlatTeam(platTeamId: Long): HttpResponse<Any>? {
        return service.removePlatTeam(platTeamId)
    }

    suspend fun checkStatus(body: Any): HttpResponse<Boolean>? {
        return service.checkStatus(body)
    }

    suspend fun joinWorker(body: Any): HttpResponse<JoinWorkerResultBean>? {
        return service.joinWorker(body)
    }

    suspend fun updateBody(data: Any): HttpResponse<Any>? {
        return service.updateBody(data)
    }

    suspend fun getSchedules(params: Any): HttpResponse<List<ScheduleBean>>? {
        return service.getSchedules(params)
    }

    suspend fun submitData(data: Any): HttpResponse<Any>? {
        return service.submitData(data)
    }

    suspend fun submitRecord(data: Any): HttpResponse<Any>? {
        return service.submitRecord(data)
    }

    suspend fun searchPlatWorkers(platTeamId: Long, searchKey: String): HttpResponse<List<PlatWorkerEntity>>? {
        return service.searchPlatWorkers(platTeamId, searchKey)
    }

    suspend fun getQuitState(body: Any): HttpResponse<QuitState>? {
        return service.getQuitState(body)
    }

    suspend fun getRemoveHints(data: Any): HttpResponse<List<RemoveHint>>? {
        return service.getRemoveHints(data)
    }

    suspend fun removeProjectWorkers(
        projectTeamId: Long,
        projectWorkerIds: Any,
        workspaceId: Long
    ): HttpResponse<Any>? {
        // The worker ids and the team id travel as the RemoveBean body, while workspaceId is
        // handed to the service as its own argument rather than inside the bean.
        val data = RemoveBean(
            projectWorkerIds = projectWorkerIds,
            projectTeamId = projectTeamId
        )
        return service.removeProjectWorkers(data, workspaceId)
    }

    suspend fun getBizEntity(body: Any): HttpResponse<BizEntity>? {
        return service.getBizEntity(body)
    }

    suspend fun checkPermission(body: Any): HttpResponse<Boolean>? {
        return service.checkPermission(body)
    }

    suspend fun getDeleteFailedList(params: Any): HttpResponse<List<DeleteFailedBean>>? {
        return service.getDeleteFailedList(params)
    }

    suspend fun updateWorkerProfile(polAffiliationCode: String?, eduAttainmentCode: String?): HttpResponse<Any>? {
        // Both codes may be null and are placed in the user map as given, so a null value is
        // passed on rather than dropped.
        return service.updateWorkerProfile(
            user = mapOf(
                "polAffiliationCode" to polAffiliationCode,
                "eduAttainmentCode" to eduAttainmentCode
            )
        )
    }

    suspend fun submitWorker(data: Any): HttpResponse<Any>? {
        return service.submitWorker(data)
    }

    suspend fun uploadData(data: Any): HttpResponse<Any>? {
        return service.uploadData(data)
    }

    suspend fun modifyWorker(data: Any): HttpResponse<Any>? {
        return service.modifyWorker(data)
    }

    suspend fun checkEnabled(): HttpResponse<Boolean>? {
        return service.checkEnabled()
    }

    /**
     * The return types here and in bindWorkerTeam are inferred from the service declarations, so
     * changing those declarations also changes this repository's API.
     */
    suspend fun getChangeManagerData(teamId: Long) = service.getChangeManagerData(teamId)

    suspend fun bindWorkerTeam(workerIdentityId: Int, platTeamId: Long) =
        service.bindWorkerTeam(workerIdentityId, platTeamId)

    suspend fun checkProfessionDelete(
        identityId: Long,
        professionId: Long,
        teamId: Long,
        professionName: String,
    ) : HttpResponse<List<DeleteFailedBean?>?>? {
        // The four values go out as one map body keyed by their parameter names; the response type
        // allows a null list and null entries, so callers must check each item.
        val data = mapOf(
            "identityId" to identityId,
            "professionId" to professionId,
            "teamId" to teamId,
            "professionName" to professionName,
        )
        return service.checkProfessionDelete(data)
    }

    suspend fun checkTeamDelete(
        nodeId: Long
    ) : HttpResponse<DeleteTeamCheckData?>? {
        return service.checkTeamDelete(nodeId)
    }

    suspend fun getBizData(body: Any): HttpResponse<BizEntity>? {
        return service.getBizData(body)
    }

    suspend fun getTaskOrders(params: Any): HttpResponse<List<TaskOrderBean>>? {
        return service.getTaskOrders(params)
    }

    suspend fun getPassPermission(
        workspaceId: Long?,
        workerIdentityId: Long?
    ): HttpResponse<PassPermissionDetail>? {
        // Both ids may be null and are forwarded as they are, which leaves it to the service how a
        // missing id is sent.
        return service.getPassPermission(workspaceId, workerIdentityId)
    }

    suspend fun getTeamInfo(projectTeamId: String, operatingUserId: Long): HttpResponse<TeamInfo?>? {
        return service.getTeamInfo(projectTeamId, operatingUserId)
    }

    /** A team applies to join a project team (teamId: the project team's id, joinType). */
    suspend fun joinTeam(params: Any): HttpResponse<Boolean>? {
        return service.joinTeam(params)
    }

    suspend fun getTeamDetail(
        workerId: Long,
        teamId: Long,
        workspaceId: Long
    ): HttpResponse<TeamDetailBean>? {
        return service.getTeamDetail(workerId, teamId, workspaceId)
    }

    suspend fun findTeamInfo(teamId: Long?): HttpResponse<TeamInfo>? {
        // A null or zero team id never reaches the service. The caller gets a locally built
        // response with code 200, null data and an empty message, so a success code here does not
        // imply data; for example findTeamInfo(0L) returns at once.
        return if (teamId == null || teamId == 0L) {
            HttpResponse<TeamInfo>().apply {
                data = null
                code = 200
                message = ""
            }
        } else {
            service.findTeamInfo(teamId)
        }
    }

    suspend fun getWorkerInfo(): HttpResponse<WorkerInfo>? {
        return service.getWorkerInfo()
    }

    suspend fun getEditWorkDicts(dictType: DictTypeEnum): HttpResponse<List<EditWorkDict>>? {
        // The enum is wrapped in a single-entry map under the key dictType, and that map is the
        // request argument.
        return service.getEditWorkDicts(mapOf("dictType" to dictType))
    }

    suspend fun getEncryptedWorkerInfo(workerId: Long?): HttpResponse<WorkerInfo>? {
        // A null workerId is replaced by the text 0 before encryption, so the server receives an
        // encrypted 0 instead of no id; for example 42 becomes the text 42 and then its cipher
        // text.
        val rawWorkerId: String = workerId?.toString() ?: "0"
        // Only the encrypted string goes to the server, so it must decrypt it with the same key: the
        // key shared with the server (Base64), from the setting app.workerIdKey (a system property).
        val encryptedWorkerId = AesEncryptor.encrypt(rawWorkerId, System.getProperty("app.workerIdKey").orEmpty())
        return service.getEncryptedWorkerInfo(workerId = encryptedWorkerId)
    }

    suspend fun getProfessions(identityId: Long, teamId: Long): HttpResponse<List<ProfessionsV2>>? =
        service.getProfessions(identityId, teamId)

    suspend fun getInvitation(inviteId: String): HttpResponse<InvitationProBean>? {
        return service.getInvitation(invitation = inviteId)
    }

    suspend fun handleInvitation(invitation: String, type: Int): HttpResponse<Any>? {
        // Type 0 accepts the invitation; any other value, for example 1 or -1, calls the reject
        // endpoint, so an unexpected type still rejects.
        return if (type == 0) {
            service.acceptInvitation(invitation)
        } else {
            service.rejectInvitation(invitation)
        }
    }

    /*获得工人详情*/
    suspend fun getInviteDetail(inviteId: Long): HttpResponse<InviteDetailBean>? {
        return service.getInviteDetail(inviteId)
    }
}
