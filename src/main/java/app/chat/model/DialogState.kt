/*
 * Closed set of dialog events: show or hide loading, a team member list, a toast message, and
 * member removal.
 */
package app.chat.model

import cn.obbenix.nim.ui.dialog.TeamMembers

sealed class DialogState {
    data object ShowLoading : DialogState()
    data object HiddenLoading : DialogState()
    data class MemberList(val data: List<TeamMembers> = emptyList()) : DialogState()
    data class Toast(val msg: String) : DialogState()
    data object removeTeamMembers : DialogState()
}
