/*
 * Data class holding nullable team settings and a nullable result string.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.TeamSettingBean

data class AuditSettingState(
    val settingBean: TeamSettingBean?,
    val result: String?,
)
