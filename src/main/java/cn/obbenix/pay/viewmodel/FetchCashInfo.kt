/*
 * Posts ShowLoading on the main dispatcher, picks the order number from state or the fallback, and
 * requests cashier info; nothing here hides the loading again.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.CashInfoV2
import pay.state.PayEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 获取收银台信息
 */
class FetchCashInfo(
    private val viewModel: PayViewModelV2,
    private val intent: Syntax<PayStateV2, PayEffect>,
) {

    suspend operator fun invoke(): HttpResponse<CashInfoV2> {
        withContext(Dispatchers.Main) {
            intent.postSideEffect(PayEffect.ShowLoading)
        }
        // Uses the same order-number choice as PayResultPoller.
        val payNo: String? = if (viewModel.useStateOrderNo()) {
            viewModel.stateOrderNo()
        } else {
            viewModel.fallbackOrderNo()
        }
        // A null or empty number throws IllegalArgumentException before any request is made.
        require(!payNo.isNullOrEmpty()) { "payOrderNo not be empty" }
        return viewModel.cashierService().getCashierInfo(payNo)
    }
}
