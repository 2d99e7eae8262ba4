/*
 * Job record with three nullable Longs and a payload, all null by default.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryJobDetails(
    val jobId: Long? = null,
    val jobVersion: Long? = null,
    val structVersion: Long? = null,
    val payload: JonDetailsResponseBean? = null
) {
}
