/*
 * Holds a person's ids, name, masked mobile, avatar and manager flag as nullable values that
 * default to null, converted to and from JSON through Moshi.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonSelecterBean(
    val personId: Long? = null,
    val realName: String? = null,
    val maskMobile: String? = null,
    val avatar: String? = null,
    val orgNodeId: Long? = null,
    val manager: Boolean? = null,
    val identityId: Long? = null,
    val identityType: Long? = null,
    val workspaceId: Long? = null,
    val ouId: Long? = null,
)
