/*
 * Wraps TeamApi so callers can reach the team endpoints without building the Retrofit service or
 * the request bodies. The lazy api field creates the service once, on first use. After that, each
 * method suspends on one request and returns that call's HttpResponse. Some methods assemble map
 * bodies from typed arguments. getManagerWorkers leaves empty filters out of its query, and
 * getProjectPermission links each returned permission to its group before returning.
 */
package cn.obbenix.team.v2.repositories

import app.ui.util2.createService
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.team.v2.pojo.ManagerWorker

class TeamRepository {
    /**
     * By default, lazy synchronizes initialization, so concurrent first calls still create only
     * one service instance.
     */
    private val api: Lazy<TeamApi> = lazy {
        createService(TeamApi::class)
    }

    suspend fun getApplyCount(teamId: Long) = api.value.getApplyCount(teamId)

    suspend fun getApplyList(pageParams: Any) = api.value.getApplyList(pageParams)

    suspend fun getInviteWorkers(workerId: Long) = api.value.workerInvertList(workerId)

    /**
     * The map keys become the body field names. Because id is an array, several applications can
     * be handled in one request with the same applyType and handleType.
     */
    suspend fun handleApply(
        teamId: Long,
        id: Array<Long>,
        applyType: Int,
        handleType: Boolean
    ) = api.value.handleApply(
        mapOf(
            "teamId" to teamId,
            "id" to id,
            "applyType" to applyType,
            "handleType" to handleType
        )
    )

    suspend fun getTeamDataCount(teamId: Long) =
        api.value.getTeamDataCount(teamId)

    suspend fun getTeamWorkers(teamId: Long) = api.value.getTeamWorkers(teamId)

    suspend fun getTeamPermission(teamId: Long, workId: Long) =
        api.value.getLeaderTeamResource(mapOf("teamId" to teamId, "workId" to workId))

    suspend fun getInvertOperate(paramas: Any) =
        api.value.invertOperate(paramas)

    /**
     * apply returns the same response object after its data has been rewritten, so callers receive
     * the HttpResponse whose permissions carry parent links.
     */
    suspend fun getProjectPermission(projectId: Long, workId: Long,teamId:Long) =
        api.value.getProjectResource(
            projectId, workId,teamId
        ).apply {
            val permissionWrap = get()
            // Link every permission back to the group that contains it
            permissionWrap?.resources?.forEach { groupResource ->
                groupResource.resources?.forEach { permissionResource ->
                    permissionResource.parent = groupResource
                }
            }
            // Writes the linked wrapper back into the response. If get() yielded null, data
            // becomes null.
            data = permissionWrap
        }

    suspend fun saveLeader(paramas: Any) =
        api.value.saveLeader(paramas)

    suspend fun saveLeaderProject(paramas: Any) =
        api.value.saveLeaderProject(paramas)

    suspend fun saveLeaderProjectAlias(paramas: Any) =
        api.value.saveLeaderProject(paramas)

    suspend fun saveLeaderResource(paramas: Any) =
        api.value.saveLeaderResource(paramas)

    suspend fun getLeaderProjects(teamId: Long, workerId: Long) =
        api.value.getLeaderProjects(teamId, workerId)

    suspend fun getPlatTeams() = api.value.getPlatTeams()

    suspend fun getBizEntity(params: Any) =
        api.value.removeWorker(params)

    suspend fun getProjectWrappers(teamId: Long) =
        api.value.getLeaderProjectWrappers(teamId)

    suspend fun getGroupDetail(groupId: Int) =
        api.value.getGroupDetail(groupId)

    /**
     * Example: teamId 3, projectId 5 and searchKey "li" give teamId=3, projectId=5 and
     * searchKey=li. With projectId 0 or null and searchKey null, only the teamId entry is added.
     */
    suspend fun getManagerWorkers(teamId: Long?, searchKey: String?, projectId: Long?): HttpResponse<List<ManagerWorker>> {
        val searchMap = if (projectId != null && projectId != 0L) {
            mutableMapOf("teamId" to teamId?.toString(), "projectId" to projectId.toString())
        } else mutableMapOf("teamId" to teamId?.toString())
        // The comparison with true is false for both null and empty strings, so either case leaves
        // searchKey out. A string of spaces is still sent.
        if (searchKey?.isNotEmpty() == true) {
            searchMap["searchKey"] = searchKey
        }
        return api.value.searchManagerWorkers(searchMap)
    }

    suspend fun searchWorkers(teamId: Long, searchKey: String) =
        api.value.searchWorkers(teamId, searchKey)

    suspend fun getDefaultTeamCount(teamId: Long) =
        api.value.setDefaultTeam(mapOf("teamId" to teamId))

    suspend fun getTeamSetting(teamId: Long) = api.value.getTeamSetting(teamId)

    suspend fun saveProjectTeamSetting(paramas: Any) =
        api.value.saveProjectTeamSetting(paramas)
}
