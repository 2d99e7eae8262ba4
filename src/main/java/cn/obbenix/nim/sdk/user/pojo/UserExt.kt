/*
 * Carries an optional account type and an optional label list that defaults to empty.
 */
package cn.obbenix.nim.sdk.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExt(
    // 账户类型
    val accountType: String?,
    // 标签
    val labels: List<Label>? = emptyList<Label>()
)
