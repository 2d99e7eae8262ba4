/*
 * Carries a banner record: clickType is a non-null Int, while the six string fields are nullable.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val clickType: Int,
    val icon: String?,
    val title: String?, // 标题
    val content: String?,
    val jumpUrl: String?,
    val secondContent: String?,
    val secondJumpUrl: String?
)
