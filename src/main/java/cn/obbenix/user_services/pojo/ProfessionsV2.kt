/*
 * Serializable model of a profession with its skill tags, where each SkillTags may hold child tags
 * of the same type, forming a tree of any depth.
 */
package cn.obbenix.user_services.pojo

import java.io.Serializable

data class ProfessionsV2(
    val professionId: Long?,
    val professionName: String,
    val skillTags: List<SkillTags>? = listOf(),
    val skillType: Int? = 0,
) :Serializable {
    data class SkillTags(
        val professionId: Long?,
        val parentSkillTagCode:String?,
        val skillTagCode:String?,
        val skillTagName:String?,
        val skillTags:List<SkillTags>?= listOf()
    ):Serializable
}
