/*
 * Sealed UI events for review outcomes, loading changes and toasts; unlike ApplyResultEvent, its
 * failure case has no status flag.
 */
package app.team.state

sealed class ApplyUiEvent {

    /**
     * 审核失败的反馈事件。
     */
    data class ApplyFailed(val message: String? =null) : ApplyUiEvent()


    /**
     * 审核成功之后的反馈事件。
     */
    data class ApplySuccess(val message: String? =null) : ApplyUiEvent()

    data class HiddenLoading(val status:Int =0): ApplyUiEvent()

    data class ShowLoading(val message: String? =null): ApplyUiEvent()


    data class Toast2(val msg: String) : ApplyUiEvent()


}
