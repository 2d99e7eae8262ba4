package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 岗位信息
 */
@JsonClass(generateAdapter = true)
data class JobSkillBean(
    val code: String? = null,
    val name: String? = null,
    val parentCode: String? = null,
    val children: List<JobSkillBean>? = null
) : Serializable
