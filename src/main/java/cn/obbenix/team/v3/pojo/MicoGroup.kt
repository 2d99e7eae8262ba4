/*
 * Moshi data model for a named group holding a nullable list of MicoApp entries.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicoGroup(
    val groupName: String?,
    val appItems: List<MicoApp>?,
)
