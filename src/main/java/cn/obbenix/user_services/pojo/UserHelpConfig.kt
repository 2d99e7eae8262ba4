/*
 * Holds one user's help settings, kept as JSON under that user's id.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UserHelpConfig(
    val route: String? = null,
    var tipMe: Boolean? = null,
    var tipHelpCenter: Boolean? = null,
)
