/*
 * Carries enterprise and project text plus an old and a new leader. The strings default to empty
 * and the leaders to null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderChangeInfo(
    val entLogo: String? = "",
    val entName: String? = "",
    val projectName: String? = "",
    val oldLeader: User? = null,
    val newLeader: User? = null
)
