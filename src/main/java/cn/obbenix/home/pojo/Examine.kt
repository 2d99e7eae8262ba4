/*
 * Models a record with claim and creation times, a suspension state and an optional nested
 * process; every property is nullable.
 */
package cn.obbenix.home.pojo

data class Examine(
    val claimTime: Long?,
    val createTime: Long?,
    val id: String?,
    val name: String?,
    val processInstance: Process?,
    val suspensionState: Int?
) {
    /**
     * Describes the process: its starter, start and end times, and start company and workspace.
     */
    data class Process(
        val category: String?,
        val customProInstId: String?,
        val endTime: Long?,
        val id: String?,
        val name: String?,
        val processDefinitionId: String?,
        val startCompanyId: String?,
        val startIdentityId: String?,
        val startTime: Long?,
        val startUserName: String?,
        val startWorkspaceId: Long?
    )
}
