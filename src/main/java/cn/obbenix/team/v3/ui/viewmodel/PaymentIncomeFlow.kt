/*
 * Wraps a home-data flow so that collecting it runs the upstream through a PaymentIncomeCollector,
 * which sets the current incomeShow on payments before the caller's collector sees each value.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.HomeNewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentIncomeFlow(
    private val upstream: Flow<HomeNewData>,
    private val viewModel: WorkbenchViewModel,
) : Flow<HomeNewData> {
    override suspend fun collect(collector: FlowCollector<HomeNewData>) {
        upstream.collect(PaymentIncomeCollector(collector, viewModel))
    }
}
