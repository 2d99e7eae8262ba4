/*
 * Holds one browsed or contacted job posting, with nullable dates, job id and title.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseRecruitItem(
    var browseRecruitItemDateStr: String? = null,
    val communicateRecruitItemDateStr: String? = null,
    val jobId: Long? = null,
    val recruitTitle: String? = null
)
