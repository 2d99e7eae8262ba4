/*
 * Pairs a nullable search string with a nullable Long searchTime for JSON conversion.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBean(
    val searchContent: String?,
    val searchTime: Long?
)
