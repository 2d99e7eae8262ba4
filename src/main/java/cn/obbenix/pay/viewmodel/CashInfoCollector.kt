package cn.obbenix.pay.viewmodel

import cn.obbenix.pay.contract.PayStateV2
import cn.obbenix.pay.pojo.CashInfoV2
import pay.state.PayEffect
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 获取收银台信息的收集
 */
class CashInfoCollector(
    private val intent: Syntax<PayStateV2, PayEffect>,
) : FlowCollector<CashInfoV2?> {

    override suspend fun emit(value: CashInfoV2?) = handleCashInfo(value)

    private suspend fun handleCashInfo(cashInfo: CashInfoV2?) {
        // Loading is hidden even for a null value. Only non-null info is posted to LiveEventBus under
        // "CashInfoV2".
        intent.postSideEffect(PayEffect.HiddenLoading)
        if (cashInfo != null) {
            LiveEventBus.get<Any>("CashInfoV2").post(cashInfo)
        }
    }
}
