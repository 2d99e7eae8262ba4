/*
 * Builds the cancel-agreement call by sending the order id and cancel reason as a two-entry map to
 * the view model's labour repository.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse

class CancelAgreementRequest(private val viewModel: OrderManagerViewModel,
                             private val agreementOrderId: String,
                             private val cancelReason: String) {
    suspend operator fun invoke(): HttpResponse<out Any> {
        // If the repository returns null, the non-null assertion throws, so the caller sees it as
        // a failure.
        return viewModel.getLabourRepository()
            .cancelAgreementByOrder(
                mapOf(
                    "agreementOrderId" to agreementOrderId,
                    "cancelReason" to cancelReason,
                )
            )!!
    }
}
