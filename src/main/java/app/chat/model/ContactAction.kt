/*
 * Defines the sealed set of contact actions, so a when over them can be exhaustive without an else
 * branch.
 */
package app.chat.model

import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.UserInfo

sealed class ContactAction {

    /**
     * Carries two flags: whether notifications are enabled and whether settings are shown.
     */
    data class SupportAction(
        val notifyEnable: Boolean,
        val showSetting: Boolean,
    ) : ContactAction()

    //更新用户信息
    data class RenderUserInfo(val userInfo: UserInfo) : ContactAction()

    //更新群组信息
    data class RenderTeamInfo(val team: Team) : ContactAction()

}
