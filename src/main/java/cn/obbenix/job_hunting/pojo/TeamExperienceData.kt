/*
 * Holds one key-value line of team experience; maxLines becomes Int.MAX_VALUE when omitted.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamExperienceData(
    val key: String,
    val value: String,
    val maxLines: Int = Int.MAX_VALUE
)
