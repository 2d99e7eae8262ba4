/*
 * Carries a nullable mutable list of worker cards and a searchAfter string.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformRecommendBean(
    var data: MutableList<WorkerCard>? = null,
    var searchAfter: String? = null
)
