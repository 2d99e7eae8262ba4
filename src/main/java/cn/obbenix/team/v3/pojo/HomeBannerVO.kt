/*
 * Describes one home banner item with optional type, text, icon, route and tag code.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeBannerVO(
    val type: String? = null,
    val displayText: String? = null,
    val icon: String? = null,
    val route: String? = null,
    val tagValueCode: String? = null,
)
