package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.pay.contract.PayContract
import cn.obbenix.pay.pojo.CashInfoV2
import pay.state.PayEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

/**
 * 获取收银台信息的异常处理
 */
class CashInfoErrorHandler(
    private val intent: d_2<PayContract.PayStateV2, PayEffect>,
) {

    /**
     * Loading is always hidden first, and nothing is emitted to the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<CashInfoV2?>, e: Throwable) {
        intent.b(PayEffect.HiddenLoading)
        toast(e)
    }

    /**
     * Only ErrorResponse produces a toast, and a null message shows an empty string.
     */
    private suspend fun toast(error: Throwable) {
        if (error is ErrorResponse) {
            intent.b(PayEffect.Toast2(error.message ?: ""))
        }
    }
}
