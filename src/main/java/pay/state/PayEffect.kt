/*
 * Closed set of one-off payment-flow events; a when over it can cover every case without an else
 * branch.
 */
package pay.state

import cn.obbenix.pay.pojo.PayResult

sealed class PayEffect {
    data class Toast(val message: String) : PayEffect()
    data class RenderMockOrder(val payOrderNo: String?) : PayEffect()
    data object PayCancel : PayEffect()
    data object PayRepeat : PayEffect()
    data object PayProcessing : PayEffect()
    data object UnknownError : PayEffect()
    data object NetworkError : PayEffect()
    data object HiddenLoading : PayEffect()
    data object ShowLoading : PayEffect()
    data class PendingPayResult(val payResult: PayResult?) : PayEffect()
    /**
     * Unlike PendingPayResult, this carries an explicit success flag alongside a payResult that
     * may be null.
     */
    data class RequestPayResult(val success: Boolean, val payResult: PayResult?) : PayEffect()
}
