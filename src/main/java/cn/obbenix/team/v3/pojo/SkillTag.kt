/*
 * Holds one skill tag and, through skillTags, its nested child tags, with every field optional.
 */
package cn.obbenix.team.v3.pojo

data class SkillTag(
    val professionId: Int? = null,
    val id: Int? = null,
    val skillTagName: String? = null,
    val skillTagCode: String? = null,
    val parentSkillTagCode: String? = null,
    val valid: Int? = null,
    val validDesc: String? = null,
    val skillTags: List<SkillTag>? = null
)
