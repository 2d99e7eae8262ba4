/*
 * Holds an optional profession id and skills list for Moshi.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerfectFindJobs(val professionId: String? = null, val skills: List<JobSkillBean>? = null, )
