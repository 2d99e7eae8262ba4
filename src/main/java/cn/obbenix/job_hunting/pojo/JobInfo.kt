/*
 * Holds one job's status and flags around a generic payload whose type each caller chooses.
 */
package cn.obbenix.job_hunting.pojo

data class JobInfo<T>(
    var data: T? = null,
    var jobStatus: String? = null,
    var isReadOnly: Boolean? = null,
    val belongToOneself: Boolean? = null,
    val jobId: Long = 0,
    val isAuth: Boolean? = null,
    val exceedAgeRequire: Boolean? = null
)
