/*
 * Holds workspace data with nested Job entries; every parameter has a default, so an instance can
 * be built with no arguments, and only isSelect can change after construction.
 */
package cn.obbenix.camerax.pojo

data class WorkspaceInfoBean(
        val workspaceId: Long? = 0,
        val workspaceName: String? = null,
        val jobList: List<Job>? = null,
        val jobNameList: List<String>? = null,
        val professionNameList: List<String>? = null,
        val distance: String? = null,
        var isSelect: Boolean = false,
) {
    data class Job(
            val primaryJob: Long? = 0,
            val jobId: Long? = 0,
            val jobCode: String? = null,
            val jobName: String? = null
    )
}
