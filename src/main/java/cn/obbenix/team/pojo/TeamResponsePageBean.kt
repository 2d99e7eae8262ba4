/*
 * Holds one page of generic results, paging numbers and counts of members whose personal info is
 * complete or incomplete.
 */
package cn.obbenix.team.pojo

data class TeamResponsePageBean<T>(
    val briefResList: List<T>? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val totalElements: Int = 0,
    /// 未完善个人信息数量
    val unCompleteCnt: Int = 0,
    /// 已完善个人信息数量
    val completeCnt: Int = 0
)
