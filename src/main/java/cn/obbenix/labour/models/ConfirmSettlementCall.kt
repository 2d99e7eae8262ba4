/*
 * Confirms settlement of one agreement order through the repository; a null reply throws.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse

suspend fun OrderManagerViewModel.confirmSettlementCall(agreementOrderId: String): HttpResponse<Any> =
    repository.confirmSettlement(mapOf("agreementOrderId" to agreementOrderId))!!
