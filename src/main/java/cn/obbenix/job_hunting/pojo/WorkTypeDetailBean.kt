/*
 * Moshi-serializable data holder for one job type's detail: an id, a name and two optional lists,
 * all defaulting to null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkTypeDetailBean(
    // 岗位ID
    val id: Long? = null,
    // 岗位名称
    val name: String? = null,
    // 单位
    val priceLimit: List<UnitBean>? = null,
    val skillLabel: List<SkillLabelBean>? = null
) : Serializable
