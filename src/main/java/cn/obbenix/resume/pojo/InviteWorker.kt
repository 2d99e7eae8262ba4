/*
 * Holds an invite request's result flag, which defaults to false, with a business code and
 * message.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteWorker(
    val result: Boolean? = false,
    val bizCode: Long? = null,
    val bizMsg: String? = null
)
