/*
 * Team member state pairing an optional owner with a member list that defaults to empty.
 */
package app.chat.model

import com.netease.nimlib.sdk.team.model.TeamMember

/**
 * 群成员状态
 *
 * 包含群主信息 + 成员列表
 */
data class TeamMemberState(
    val owner: TeamMember? = null,
    val members: List<TeamMember> = emptyList(),
) {
    override fun toString(): String = "State(owner=$owner, members=$members)"
}
