package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.PayResult
import pay.state.PayEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 查询支付结果
 */
class PayResultPoller(
    private val intent: Syntax<PayStateV2, PayEffect>,
    private val viewModel: PayViewModelV2,
) {

    suspend operator fun invoke(collector: FlowCollector<PayResult?>) {
        intent.postSideEffect(PayEffect.ShowLoading)
        var statusV2: String? = "DOING" // DOING、TODO 状态需要重试，其它状态便不再重试，直接返回结果
        var resultV2: PayResult? = null
        while (statusV2 == "DOING" || statusV2 == "TODO") {
            try {
                // 支付结果
                val resp = viewModel.cashierService().getPlaceOrderResult(
                    viewModel.run {
                        // Unlike FetchCashInfo, a null order number becomes an empty string
                        // instead of failing.
                        if (useStateOrderNo()) stateOrderNo() else fallbackOrderNo()
                    } ?: ""
                )
                resp.get().apply {
                    // A null result counts as DOING and keeps the previous resultV2. For example,
                    // replies of DOING, null and then SUCCESS give three polls and emit the
                    // SUCCESS result.
                    statusV2 = this?.status ?: "DOING"
                    if (this != null) {
                        resultV2 = this
                    }
                }
            } catch (e: Exception) {
                if (e is ErrorResponse) {
                    throw  e
                } else {
                    statusV2 = "DOING"
                }
            }
            intent.postSideEffect(PayEffect.HiddenLoading)
            intent.postSideEffect(PayEffect.PendingPayResult(resultV2))
            delay(1000)
        }
        collector.emit(resultV2)
    }
}
