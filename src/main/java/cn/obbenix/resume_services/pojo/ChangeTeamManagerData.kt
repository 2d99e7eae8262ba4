/*
 * Moshi-serialisable holder for one optional routeUrl string, defaulting to null.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeTeamManagerData(
    val routeUrl: String? = null,
)
