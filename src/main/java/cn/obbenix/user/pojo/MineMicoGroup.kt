package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

/**
 * 微应用结构
 */

@JsonClass(generateAdapter = true)
data class MineMicoGroup(
    val groupName: String?,
    val appItems: List<MineMicoApp>?,
)
