package cn.obbenix.nim.sdk.team

/** The kind of a chat group, as the app server writes it in the team's extServer (TeamCustomInfo.groupType). */
enum class GroupType {
    WORKSPACE,
    VISA
}
