/*
 * Sends a cancel-agreement call through the repository obtained from the given view model, passing
 * the agreement order id and cancel reason as a map.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse

class CancelAgreementRequest(
    private val model: OrderManagerViewModel,
    private val agreementOrderId: String,
    private val cancelReason: String
) {
    suspend operator fun invoke(): HttpResponse<Any> {
        return OrderManagerViewModel.repositoryOf(model).cancelAgreement(mapOf(
            "agreementOrderId" to agreementOrderId,
            "cancelReason" to cancelReason
        ))
    }
}
