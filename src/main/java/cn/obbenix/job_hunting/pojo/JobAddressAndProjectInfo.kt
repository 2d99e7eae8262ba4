/*
 * Bundles a job's address, project and unit list, each optional and null by default.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobAddressAndProjectInfo(
    val address: JobAddress? = null,
    val jobProject: JobProject? = null,
    val jobUnits: List<JobUnits>? = null
)
