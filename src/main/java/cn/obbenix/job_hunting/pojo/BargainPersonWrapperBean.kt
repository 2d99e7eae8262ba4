/*
 * Holds a role type and optional boss and worker person records, each defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainPersonWrapperBean(
    val roleType: String? = null,
    val boss: BargainPersonBean? = null,
    val worker: BargainPersonBean? = null,
)
