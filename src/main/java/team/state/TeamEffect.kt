/*
 * Closed set of one-off team-screen events: loading, toasts, a call request and leave-project
 * outcomes.
 */
package team.state

import cn.obbenix.team.v3.pojo.FailedReason

sealed class TeamEffect {
    data class Toast(val message: String) : TeamEffect()
    data class ShowLoading(val message: String? = null) : TeamEffect()
    data object HiddenLoading : TeamEffect()
    data object ShowOperate : TeamEffect() // 弹出可撤销操作
    data class MakeCall(val phone: String): TeamEffect() // 拨打电话效果
    data object LeaveProjectTeamSuccess : TeamEffect() // 退出项目组--成功
    /**
     * A failure carries its list of reasons, while success carries nothing.
     */
    data class LeaveProjectTeamFailed(val fails: List<FailedReason>) : TeamEffect() // 退出项目组--失败
}
