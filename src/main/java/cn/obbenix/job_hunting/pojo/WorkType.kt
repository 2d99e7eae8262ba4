/*
 * Holds a work-type node that may arrive either with skill-tag fields or with parentCode, code,
 * name and children. transformData fills each missing skill-tag field from its counterpart and
 * returns the same object, changed in place.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkType(
    val professionId: Long? = null,
    var parentSkillTagCode: String? = null,
    var skillTagCode: String? = null,
    var skillTagName: String? = null,
    var skillTags: List<WorkType>? = null,
    val parentCode: String? = null,
    val code: String? = null,
    val name: String? = null,
    val children: List<WorkType>? = null,
) : Serializable {
    fun transformData(): WorkType {
        parentSkillTagCode = parentCode.takeIf { parentSkillTagCode == null }
            ?: parentSkillTagCode
        skillTagCode = code.takeIf { skillTagCode == null } ?: skillTagCode
        skillTagName = name.takeIf { skillTagName == null } ?: skillTagName
        if (skillTags == null) {
            // Children are transformed in place, and that same list becomes skillTags. An existing
            // skillTags list is left untransformed.
            skillTags = children?.also { list ->
                list.forEach { it.transformData() }
            }
        }
        return this
    }
}
