package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @property iconUrl 图标
 * @property title 名称: 如管理端
 */
@JsonClass(generateAdapter = true)
data class SubTitle(
    val iconUrl: String? = null,
    val title: String? = null,
) : Serializable
