/*
 * Holds one workspace's task-order data parsed by Moshi, with a list of nested task entries. Each
 * task turns its expected start and end millisecond times into a planned-duration label.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass
import kotlin.math.floor

@JsonClass(generateAdapter = true)
data class TaskOrderBean(
    val workSpaceName: String,
    val onlineTime: String?,
    val onJobTime: Long? = 0,
    val leaveJobTime: Long? = 0,
    val taskOrders: List<TaskBean>? = emptyList()
) {
    /**
     * A null or empty onlineTime reads as "0", so callers never get null here.
     */
    val onlineTimeStr: String
        get() = if (onlineTime.isNullOrEmpty()) "0" else onlineTime

    data class TaskBean(
        val taskNo: String,
        val projectName: String,
        val expectStartDate: Long,
        val expectEndDate: Long,
        val status: Int,
        val statusText: String,
        val orderName: String,
        val ouId: Long? = 0,
        val workspaceId: Long? = 0,
        val router: String? = null
    ) {
        fun getPlanDays(): String {
            // whole days between start and end, counting both ends
            val days = floor((expectEndDate - expectStartDate) / 86400000f).toInt() + 1
            // For example, a start of 0 and an end of 172800000 ms gives floor(2.0) + 1 = 3 days
            // in the label.
            return "计划工期 共 $days 天"
        }
    }
}
