package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

/**
 * One node on an enterprise node's path in the organisation: its id and its name.
 */
@JsonClass(generateAdapter = true)
data class OrganizationalNodeIdNames(
    val organizationalNodeId: Long? = null,
    val name: String? = null
)
