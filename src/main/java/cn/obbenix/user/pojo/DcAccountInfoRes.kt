/*
 * Holds a title, a prompt and an optional route read from JSON, and every field defaults to null.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DcAccountInfoRes(
    val dcTitle: String? = null,
    val dcPrompt: String? = null,
    val router: RouterData? = null,
)
