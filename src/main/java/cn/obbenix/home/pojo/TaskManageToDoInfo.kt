/*
 * Carries a nullable task status, description and count as a ManagerHomeData entry.
 */
package cn.obbenix.home.pojo

data class TaskManageToDoInfo(
    val status: Int?,
    val statusDescription: String?,
    val taskCount: Int?
) : ManagerHomeData()
