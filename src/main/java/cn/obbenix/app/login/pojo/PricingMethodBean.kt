package cn.obbenix.app.login.pojo

/**
 * Every field is nullable and defaults to null, so a partly filled bean is valid.
 */
data class PricingMethodBean(
    val workType: WorkTypeWrapper? = null, // 工种信息
    val number: String? = null, // 数量
    val unit: UnitBean? = null, // 单位
    val method: Int? = null, // 计价方式
    val pictures: List<String>? = null // 图片
)
