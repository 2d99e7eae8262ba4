/*
 * Holds an optional name and short name, both defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobUnits(
    val name: String? = null,
    val shortName: String? = null,
)
