/*
 * Sealed generic one-shot UI events: loading shown or hidden, submit result, and toasts with
 * non-null text.
 */
package app.effect

/**
 * 一次性 UI 事件。
 */
sealed class UiEffect {
    data class HiddenLoading(val status: Int = 0) : UiEffect()

    data class ShowLoading(val message: String? = null) : UiEffect()

    data class SubmitSuccess(val success: Boolean = true) : UiEffect()

    data class Toast(val message: String) : UiEffect()
}
