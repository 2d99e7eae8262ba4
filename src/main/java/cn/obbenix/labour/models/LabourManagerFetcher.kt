/*
 * Loads the agreements for one posting order from the view model's repository; a null response
 * makes the !! throw NullPointerException.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.labour.pojo.LabourManagerBean

class LabourManagerFetcher(
    private val viewModel: OrderManagerViewModel,
    private val postingOrderId: String
) {
    suspend operator fun invoke(): HttpResponse<LabourManagerBean> {
        return OrderManagerViewModel.getRepository(viewModel).getAgreementsByPostingOrder(postingOrderId)!!
    }
}
