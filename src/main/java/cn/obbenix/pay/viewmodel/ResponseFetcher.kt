/*
 * Callable wrapper that asks the view model's cashier service to create a mock pay order.
 */
package cn.obbenix.pay.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import app.pay2.MockPayInfo

internal class ResponseFetcher(private val viewModel: PayViewModelV2) {
    suspend operator fun invoke(): HttpResponse<MockPayInfo> =
        viewModel.cashierService().createMockPayOrder()
}
