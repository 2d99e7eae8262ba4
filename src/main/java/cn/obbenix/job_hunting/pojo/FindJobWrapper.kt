/*
 * Generic holder: two nullable lists of T and a searchAfter string.
 */
package cn.obbenix.job_hunting.pojo

data class FindJobWrapper<T>(
    val recruitList: List<T>?,
    val data: List<T>?,
    val searchAfter: String?
)
