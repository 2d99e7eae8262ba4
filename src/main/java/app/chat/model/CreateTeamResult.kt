/*
 * Outcomes of creating a team: success with its tid, an abort with code, message and optional team
 * info, or toast and loading signals.
 */
package app.chat.model

sealed class CreateTeamResult {
    data class CreateTeamSuccess(val tid: String) : CreateTeamResult()
    data class CreateTeamAbort(val code: Int, val msg: String,val teamInfo: Map<String, Any?> = emptyMap()) : CreateTeamResult()
    data class Toast(val message: String) : CreateTeamResult()
    data object ShowLoading : CreateTeamResult()
    data object HiddenLoading : CreateTeamResult()
}
