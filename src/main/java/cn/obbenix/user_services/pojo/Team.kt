/*
 * Holds a team's details, with a JSON adapter generated by Moshi, and joins the show names of its
 * professions for display.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Team(
    // 团队id
    val id: Long? = 0L,

    // 团队名称
    var name: String? = "",

    // 创建者用户ID
    val ownerCmUserId: Int? = 0,

    // 团队状态
    val status: String? = "",

    // 团队描述
    val teamDesc: String? = "",

    // 专业类别
    var professionInfoList: List<Profession>? = listOf(),

    // 队伍类型
    val teamCategory: List<String?>? = listOf(),

    // 队伍地点
    val teamPlace: String? = "",
) {
    /**
     * This is null when professionInfoList is null, and an empty list gives an empty string.
     */
    val professionStr: String?
        get() = professionInfoList?.map { it.getShowNameStr() }?.toList()?.joinToString("、")
}
