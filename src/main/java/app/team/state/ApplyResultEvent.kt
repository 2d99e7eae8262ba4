/*
 * Sealed set of review-outcome, loading-indicator and toast events, so a when over it can cover
 * every case.
 */
package app.team.state

sealed class ApplyResultEvent {

    /**
     * 审核失败的反馈事件。
     */
    data class ApplyFailed(val status: Boolean? = false, val message: String? =null) : ApplyResultEvent()

    /**
     * 审核成功之后的反馈事件。
     */
    data class ApplySuccess(val message: String? =null) : ApplyResultEvent()

    data class HiddenLoading(val status:Int =0): ApplyResultEvent()

    data class ShowLoading(val message: String? =null): ApplyResultEvent()


    /**
     * Message is required and non-null, unlike the other cases.
     */
    data class Toast(val message: String) : ApplyResultEvent()

}
