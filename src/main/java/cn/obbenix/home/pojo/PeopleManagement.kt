package cn.obbenix.home.pojo

/**
 * 人员管理
 */
data class PeopleManagement(
    val value: Long?=0,
    val route: String?="",
    val title: String?="",
    val unit: String?=""
) : ManagerHomeData()
