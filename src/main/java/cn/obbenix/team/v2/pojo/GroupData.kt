/*
 * Holds a decoded worker-group summary: a total count plus a list of nested WorkerGroup records,
 * each with ids, names and dispatched, idle and total counts.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupData(
    val totalCount: Int,
    val workerGroups: List<WorkerGroup>,
) {
    @JsonClass(generateAdapter = true)
    data class WorkerGroup(
        val groupId: Int,
        val groupName: String,
        val workspaceId: Int,
        val workspaceName: String,
        val dispatchedCount: Int,
        val idleCount: Int,
        val totalCount: Int,
    )
}
