/*
 * Holds five optional user strings, each defaulting to an empty string when not supplied.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBasicInfo(

    val axzoUserId: String? = "",

    val rawIdCard: String? = "",

    val rawPhone: String? = "",

    val realName: String? = "",

    val currentPhone: String? = ""
)
