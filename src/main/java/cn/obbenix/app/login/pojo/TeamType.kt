package cn.obbenix.app.login.pojo

/**
 * @Desc : 班组类型列表对象
 */

 data class TeamType(
	val id: Long? = 0L,
	val name: String,
	val skillType: String?,
	val code: String,
	val parentCode: String?,
	val projectCategoryList: List<NameCode>?,
	val businessNatureList: List<NameCode>?,
	val children: List<TeamType>?,
	val isChoice: Boolean = false
)
