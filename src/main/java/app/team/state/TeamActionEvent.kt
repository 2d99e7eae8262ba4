/*
 * Closed set of one-off team actions: showing or hiding loading, a toast, saving project state by
 * type, and a leave-team success signal.
 */
package app.team.state

sealed class TeamActionEvent {
    data class ShowLoading(val message: String? = null) : TeamActionEvent()
    data class HiddenLoading(val loadingHold: Int = 0) : TeamActionEvent()
    data class Toast2(val message: String) : TeamActionEvent()
    data class SaveProjectState(val type: Int) : TeamActionEvent()
    data object LeavePlatTeamSuccess : TeamActionEvent()
}
