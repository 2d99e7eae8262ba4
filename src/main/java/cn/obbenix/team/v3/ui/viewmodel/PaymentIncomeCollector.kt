/*
 * Forwards each HomeNewData downstream after copying the view model's incomeShow flag onto its
 * payments.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.HomeNewData
import kotlinx.coroutines.flow.FlowCollector

class PaymentIncomeCollector(
    private val downstream: FlowCollector<HomeNewData>,
    private val viewModel: WorkbenchViewModel,
) : FlowCollector<HomeNewData> {
    override suspend fun emit(value: HomeNewData) {
        // When payments is null the value is forwarded untouched.
        value?.payments?.apply {
            isIncomeShow = viewModel.incomeShow
        }
        downstream.emit(value)
    }
}
