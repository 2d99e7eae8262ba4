/*
 * Moshi models for a group's detail and its workers; every field is non-null with no default, so
 * generated adapters reject JSON that omits any of them.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupDetailBean(
    val id: String,
    val manageType: Int,
    val name: String,
    val workspaceId: Int,
    val workspaceName: String,
    val workerList: List<WorkerListBean>
) {
    @JsonClass(generateAdapter = true)
    data class WorkerListBean(
        val workerIdentityId: Int,
        val workerName: String,
        val faceUrl: String,
        val professionNameList: List<String>,
        val professionCategory: String,
        val workerApprovalStatus: Int,
        val workerFreeStatus: Int, // 0 空闲 1 有任务
        val isGroupLeader: Boolean
    ) {
        /**
         * JvmName fixes the getter name as getIsTaskState rather than Kotlin's default isTaskState
         * for an is-prefixed property.
         */
        @get:JvmName("getIsTaskState")
        val isTaskState: String
            get() {
                // Only 0 counts as free; any other status value reads as having a task.
                return if (workerFreeStatus == 0) "暂无任务" else "已有任务"
            }
    }
}
