/*
 * Consumes order numbers from a flow: for each value, null included, it switches loading on, hands
 * the value to the view model, then asks the screen to render the mock order.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import pay.state.PayEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PayTokenCollector(
    private val viewModel: PayViewModelV2,
    private val intent: Syntax<PayStateV2, PayEffect>

) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        handleToken(value)
    }

    private suspend fun handleToken(value: String?) {
        viewModel.setLoading(true)
        viewModel.setPayToken(value)
        intent.postSideEffect(PayEffect.RenderMockOrder(value))
    }
}
