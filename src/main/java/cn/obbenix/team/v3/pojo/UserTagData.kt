/*
 * Holds one user tag: name, effect and expiry strings, count, value code, display text, icon and
 * route, all nullable.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTagData(
    val objectTagName: String? = null,
    val effectAt: String? = null,
    val expireAt: String? = null,
    val totalCount: Int? = null,
    val tagValueCode: String? = null,
    val displayTagText: String? = null,
    val displayTagIcon: String? = null,
    val tagRoute: String? = null
)
