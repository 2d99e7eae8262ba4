/*
 * Requests the boss phone for a posting order from the labour repository, and throws if the
 * response is null.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse

class PostingOrderRequest(private val viewModel: OrderManagerViewModel, private val postingOrderId: String) {
    suspend operator fun invoke(): HttpResponse<out String?> {
        return viewModel.getLabourRepository().getBossPhone(postingOrderId)!!
    }
}
