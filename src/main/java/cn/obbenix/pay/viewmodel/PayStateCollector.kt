/*
 * Consumes pay-result triples inside an Orbit intent: it hides loading, then either marks the pay
 * status as launched or broadcasts an uninstalled-app event, and finally passes the first flag to
 * the view model.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.jeremyliao.liveeventbus.LiveEventBus
import org.orbitmvi.orbit.syntax.Syntax
import pay.state.PayEffect

class PayStateCollector(
    private val syntaxContext: Syntax<PayStateV2, PayEffect>,
    private val viewModel: PayViewModelV2,
) : FlowCollector<Triple<Boolean, Boolean, Boolean>> {
    override suspend fun emit(value: Triple<Boolean, Boolean, Boolean>) = handleTriple(viewModel, value)

    private suspend fun handleTriple(viewModel: PayViewModelV2, triple: Triple<Boolean, Boolean, Boolean>) {
        syntaxContext.postSideEffect(PayEffect.HiddenLoading)
        // 已发起支付时在主线程更新支付状态，否则通知应用未安装
        if (triple.third) {
            withContext(Dispatchers.Main) {
                // Sets the pay status to 2, following the 1 that PostLoadingStateLambda sets when
                // loading starts.
                PostInstallCompleteLambda(viewModel).run()
            }
        } else {
            LiveEventBus.get<Any>("unInstallApp").post(true)
        }
        // Runs in both branches; first is true for REDIRECT_URL and NATIVE_APP orders, including
        // the uninstalled case.
        viewModel.handlePayLaunchResult(triple.first)
    }
}
