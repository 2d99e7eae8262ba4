/*
 * Groups four account-related fields, any of which may be null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImAccount(
    val imAccount: String?,
    val token: String?,
    val appType: String?,
    val ouId: Long?
)
