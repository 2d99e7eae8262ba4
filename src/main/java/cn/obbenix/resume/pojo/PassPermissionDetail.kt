/*
 * Moshi-mapped permission flag with its list of pass restrictions.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassPermissionDetail(
    val pas: Boolean? = null,
    val passRestrictionList: List<PassRestriction>
)
