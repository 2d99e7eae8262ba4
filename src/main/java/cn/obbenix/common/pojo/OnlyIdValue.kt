/*
 * Carries an optional workspace id and an optional router pair.
 */
package cn.obbenix.common.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlyIdValue (
    val workspaceId: Long?,
    val router: OnlyIdRouter?
)
