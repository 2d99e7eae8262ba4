package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonClass

/**
 *    desc   : visatips
 */

@JsonClass(generateAdapter = true)
data class VisaTipsBean(
    // 枚举值，与签证状态对应
    val status: VisaTipsState? = null,
    // 签证状态
    val statusText: String? = null,
    // 签证相关提示语
    val tipsText: String? = null,
    // 按钮列表
    val buttonList: List<ViasButtonBean>? = null,
)
