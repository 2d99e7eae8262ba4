/*
 * Moshi-serialized data holder for a Recruit list, a total count and a page number, each optional.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobRecruiter(
    val list: List<Recruit>? = null,
    val totalCount: Long? = null,
    val page: Int? = null
)
