/*
 * Sealed set of events, each subtype carrying its own payload, so a when over ResumeEvent can
 * cover every case without an else branch.
 */
package app.resume.state

import cn.obbenix.resume.pojo.JoinWorkerResultBean

sealed class ResumeEvent {

    data class UnableOperate(val msg: String, val code: Int): ResumeEvent()

    data class ApplyTeamOrProject(val data: Boolean): ResumeEvent()

    data class Toast(val message: String) : ResumeEvent()
    data class TeamInvitedSuccess(val data: Int) : ResumeEvent()

    data class DecodeQrCodeV2Failure(val data: Int) : ResumeEvent()
    data class ErrorTip(val message: String) : ResumeEvent()

    /**
     * Unlike DissolveState.ShowLoading, the message defaults to null rather than empty.
     */
    data class ShowLoading(val message: String? = null) : ResumeEvent()

    data class HiddenLoading(val status: Int = 0) : ResumeEvent()

    data class JoinFailTip(val bean: JoinWorkerResultBean) : ResumeEvent()
}
