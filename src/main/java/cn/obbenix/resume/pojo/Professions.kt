/*
 * Converts a profession into an id/name/children map, where children is null when there are no
 * skill tags.
 */
package cn.obbenix.resume.pojo

data class Professions(val id: Int? = null, val name: String? = null,
                       val skillTagList: List<SkillTag>? = null) {

    fun convertToSkill() = mapOf("id" to id, "name" to name,
        "children" to skillTagList?.map { it?.convertToTag() })
}
