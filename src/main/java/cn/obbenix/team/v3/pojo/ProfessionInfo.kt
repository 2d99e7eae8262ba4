/*
 * Holds profession fields and skill tags, each optional and defaulting to null.
 */
package cn.obbenix.team.v3.pojo

data class ProfessionInfo(
  val professionId: Long? = null,
  val professionName: String? = null,
  val skillType: Int? = null,
  val valid: Int? = null,
  val skillTags: List<SkillTag>?= null

)
