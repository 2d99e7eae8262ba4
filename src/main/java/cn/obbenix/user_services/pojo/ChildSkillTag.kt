/*
 * Holds one skill tag with its code, name, parent code, profession id and child tags, all
 * nullable; Java-serializable.
 */
package cn.obbenix.user_services.pojo

import java.io.Serializable

data class ChildSkillTag(
    val childSkillTags: List<ChildSkillTagX>?,
    val parentSkillTagCode: String?,
    val professionId: Int?,
    val skillTagCode: String?,
    val skillTagName: String?
) : Serializable
