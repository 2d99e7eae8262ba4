/*
 * Sends a work-assignment update through one of two repository calls and returns the response as
 * HttpResponse<Any>.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * Uses the project endpoint when a projectId is given, otherwise the team endpoint.
 */
class UpdateWorkAssignmentRequest(
    private val projectId: Long?,
    private val teamId: Long?,
    private val workIds: IntArray?,
    private val type: Int?,
    private val opId: Long?,
    private val viewModel: WorkerManagerViewModel,
) {

    suspend operator fun invoke(): HttpResponse<Any> {
        // The project call uses different keys from the team call: workerId and add instead of
        // workIds and type, plus projectId.
        if (projectId != null) return viewModel.teamRepository.saveLeaderProject(mapOf<String, Any?>(
            "teamId" to teamId,
            "workerId" to workIds,
            "add" to type,
            "opId" to opId,
            "projectId" to projectId,
        ))
        // saveLeader's result is cast unchecked to HttpResponse<Any>. Null arguments such as a
        // missing teamId stay in either map as null-valued entries.
        @Suppress("UNCHECKED_CAST")
        return viewModel.teamRepository.saveLeader(mapOf<String, Any?>(
            "teamId" to teamId,
            "workIds" to workIds,
            "type" to type,
            "opId" to opId
        )) as HttpResponse<Any>
    }

}
