package cn.obbenix.team.v2.pojo

import cn.obbenix.user_services.pojo.ProfessionsV2

/**
    invite_id	邀请id
    team_owner_id	班组id
    team_owner_name	班组名称
    avatar_url	班组头像url
    team_category	班组类别
    team_name	班组一级类别名称
    invite_state	邀请状态0-未处理，1-同意，2-拒绝,3-已失效
    professions 工种类型
 */
data class InvertWorker(
    val inviteId: Long,
    val teamOwnerId: Long,
    val teamOwnerName: String,
    val avatarUrl: String,
    val teamCategory: String,
    val teamName: String,
    val inviteState: Int,
    val professions: List<ProfessionsV2>,
) {
    /**
     * Profession names joined by "、", e.g. A and B give "A、B"; an empty list gives "".
     */
    val work: String
        get() = professions.map { it.professionName }.joinToString("、")

}
