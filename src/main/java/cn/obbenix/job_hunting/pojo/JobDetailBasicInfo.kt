/*
 * Combines a job summary, address and task quotes for Moshi; decoding fails if basicInfo is
 * missing or null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobDetailBasicInfo(
    val basicInfo: JobBasicInfo,
    val address: RecruitAddress?,
    val taskInfo: JobInfo<List<TaskQuoteInformation>>? = null
)
