/*
 * Pairs character data with the isAxzSkill flag for Moshi mapping.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectExperiencesAxz(
    val data: CharSequence,
    val isAxzSkill: Boolean
)
