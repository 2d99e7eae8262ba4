/*
 * Groups a job's tag list, text content and picture list, all of them optional.
 */
package cn.obbenix.job_hunting.pojo

data class JobInformation(
        val tags: List<String>? = null,
        val content: String? = null,
        val pics: List<String>? = null
)
