/*
 * Closed set of one-off UI effects: a toast with nullable text, loading show and hide, and a
 * submit-success signal.
 */
package app.labour.state

sealed class CommonEffect {
    data class Toast(val msg: String?) : CommonEffect()
    data class ShowLoading(val success: Boolean = true) : CommonEffect()
    data class HiddenLoading(val success: Boolean = true) : CommonEffect()

    //提交申请成功
    data class SubmitSuccess(val success: Boolean = true) : CommonEffect()
}
