/*
 * Four optional team category text fields, each defaulting to null, for Moshi.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamCategory(
    val businessScope: String? = null,
    val name: String? = null,
    val projectCategory: String? = null,
    val workScope: String? = null
)
