package cn.obbenix.user.v2.pojo

/**
    haveCreate：是否已创建团队
    teamId：团队id
 */
data class InfoCompleteResult(val haveCreate: Boolean, val haveCompleteTeamInfo: Boolean, val teamId: Long)
