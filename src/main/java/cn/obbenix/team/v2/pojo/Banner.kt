/*
 * Holds one banner entry; only clickType is required, and every text field may be null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val clickType: Int,
    val icon: String?,
    val title: String?,
    val content: String?,
    val jumpUrl: String?,
    val secondContent: String?,
    val secondJumpUrl: String?
)
