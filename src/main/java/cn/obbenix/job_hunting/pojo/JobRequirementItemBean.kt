/*
 * A Serializable subcategory record with a name, a code, a requirement-and-quote list and a skill
 * label, all null by default, and a Moshi-generated adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class JobRequirementItemBean(
    val name: String? = null, // 子分类中文名称
    val code: String? = null, // 子分类code
    val list: MutableList<JobRequireAndQuote>? = null, //技能要求与报价列表
    val skillLabelBean: SkillLabelBean? = null // 技能标签
): Serializable
