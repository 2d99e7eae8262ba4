/*
 * A Serializable skill category node with a code, a name, a parent code and child nodes of the
 * same type, all optional.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class JobSkillBean(
        val code: String? = null, // 子分类编码
        val name: String? = null, // 子分类名称
        val parentCode: String? = null, // 父分类编码
        val children: List<JobSkillBean>? = null, // 子分类列表
) : Serializable
