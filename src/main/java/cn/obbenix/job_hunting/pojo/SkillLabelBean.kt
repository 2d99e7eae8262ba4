/*
 * Holds one node of a skill label tree, with its child nodes, codes, name and three option lists;
 * it is Serializable and marked for a Moshi adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

// 标签
@JsonClass(generateAdapter = true)
data class SkillLabelBean(

    // 子标签
    val children: List<SkillLabelBean>? = null,

    // 标签编码
    val code: String? = null,

    // 父标签编码
    val parentCode: String? = null,

    // 标签名称
    val name: String? = null,

    // 内容占比选项
    val contentRatios: List<OptionBean>? = null,

    // 规格型号选项
    val specificationModels: List<SpecificationModelBean>? = null,

    // 工作效率选项
    val workEfficiencies: List<OptionBean>? = null
) : Serializable {

    /**
     * Copies only code and name into a new JobRequireBean and wraps it.
     */
    fun cast2JobRequireAndQuote(): JobRequireAndQuote {
        val jobRequireBean = JobRequireBean(skillCode = this.code, skillTitle = this.name)
        return JobRequireAndQuote(jobRequire = jobRequireBean)
    }

    /**
     * True when any one of the three lists is null or empty, not only when all are; for example, a
     * non-empty contentRatios with a null workEfficiencies still returns true.
     */
    fun isEmpty(): Boolean {
        return contentRatios.isNullOrEmpty() || specificationModels.isNullOrEmpty() || workEfficiencies.isNullOrEmpty()
    }
}
