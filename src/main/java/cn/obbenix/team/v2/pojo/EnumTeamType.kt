package cn.obbenix.team.v2.pojo

/**
 * 班组类型
 * 1 班組管理，2 退出班组 3 退出项目
 */

enum class EnumTeamType(val type: Int) {
    /**
     * type starts at 1, so it is always ordinal plus one.
     */
    REQUEST(1), LEAVE_TEAM(2), LEAVE_PROJECT(3)
}
