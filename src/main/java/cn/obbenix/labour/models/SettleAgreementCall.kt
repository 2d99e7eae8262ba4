/*
 * Launches settlement for one agreement order with its reason through the repository; a null reply
 * throws.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse

suspend fun OrderManagerViewModel.settleAgreementCall(agreementOrderId: String, launchSettleReason: String): HttpResponse<Any> =
    repository.settleAgreement(mapOf("agreementOrderId" to agreementOrderId, "launchSettleReason" to launchSettleReason))!!
