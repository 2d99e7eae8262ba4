/*
 * Serializable holder of nullable fields; childSkillTags is a List of Any elements.
 */
package cn.obbenix.user_services.pojo

import java.io.Serializable

data class ChildSkillTagX(
    val childSkillTags: List<Any>?,
    val parentSkillTagCode: String?,
    val professionId: Int?,
    val skillTagCode: String?,
    val skillTagName: String?
): Serializable
