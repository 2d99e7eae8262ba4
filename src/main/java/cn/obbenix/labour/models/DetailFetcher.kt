/*
 * Requests the posting detail for the stored order id through the view model's repository; a null
 * response throws from the !! operator.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.labour.pojo.LabourDetailBean

/**
 * 请求悬赏详情
 */
class DetailFetcher(private val viewModel: PublishLabourViewModel, private val postingOrderId: String) {
    suspend operator fun invoke(): HttpResponse<LabourDetailBean> = viewModel.repository.getPostingDetailRequired(postingOrderId)!!
}
