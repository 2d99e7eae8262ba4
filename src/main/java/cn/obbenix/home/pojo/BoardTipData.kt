package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

/**
 * 版块Tip小贴士
 */
@JsonClass(generateAdapter = true)
data class BoardTipData(
    val name: String? = null,
    val content: String? = null
)
