/*
 * Pairs a job id with invite text and an invite value, each of them nullable.
 */
package cn.obbenix.job_hunting.pojo

data class JobInviteBean(
    val jobId: Long? = null,
    val jobInviteText: String? = null,
    val jobInvite: String? = null
)
