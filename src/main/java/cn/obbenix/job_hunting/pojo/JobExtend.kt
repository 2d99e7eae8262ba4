/*
 * Moshi-serialized optional job label, splice and unit lists, and a single splice; every field
 * defaults to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobExtend(
    val jobLabel: JobLabel?=null,
    val jobSplices: List<JobSplices>? = null,
    val jobUnits: List<JobUnits>? = null,
    val jobSplice: JobSplices?=null
)
