/*
 * Receives pay results from a flow and reports each one twice: as a numeric status on the view
 * model's LiveData, then as an Orbit effect that carries the raw result.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.PayResult
import pay.state.PayEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal class PayResultCollector(
    private val intent: Syntax<PayStateV2, PayEffect>,
    private val viewModel: PayViewModelV2
) : FlowCollector<PayResult?> {
    override suspend fun emit(value: PayResult?) {
        handleResult(value)
    }

    private suspend fun handleResult(result: PayResult?) {
        // Only the exact status "SUCCESS" counts; a null result or any other status, such as
        // "success", is a failure and posts 4.
        val success = result?.status == "SUCCESS"
        withContext(Dispatchers.Main) {
            if (success) {
                viewModel.payStatusLiveData.postValue(3)
            } else {
                viewModel.payStatusLiveData.postValue(4)
            }
        }
        intent.postSideEffect(PayEffect.HiddenLoading)
        intent.postSideEffect(PayEffect.RequestPayResult(success, result))
    }
}
