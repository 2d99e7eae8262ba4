/*
 * Hides the loading indicator after a failed cash-info fetch, and shows a toast only when the
 * failure is an ErrorResponse.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.CashInfoV2
import pay.state.PayEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 获取收银台信息的异常处理
 */
class CashInfoErrorHandler(
    private val intent: Syntax<PayStateV2, PayEffect>,
) {

    suspend operator fun invoke(collector: FlowCollector<CashInfoV2?>, e: Throwable) {
        intent.postSideEffect(PayEffect.HiddenLoading)
        toast(e)
    }

    private suspend fun toast(error: Throwable) {
        if (error is ErrorResponse) {
            // Other throwables get no toast, and a null message shows an empty toast.
            intent.postSideEffect(PayEffect.Toast(error.message ?: ""))
        }
    }
}
