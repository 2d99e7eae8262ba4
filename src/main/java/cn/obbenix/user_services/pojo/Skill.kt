package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

/**
 * 技能描述
 *
 * @param code 技能编码
 * @param name 技能名称
 * @param quoteUnitDesc 薪资单位
 * @param quoteValue 薪资
 */
@JsonClass(generateAdapter = true)
data class Skill(
    val code: String?,
    val name: String?,
    val quoteUnitDesc: String?,
    val quoteValue: String?,
)
