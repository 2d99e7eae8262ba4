/*
 * Sends one agreement confirmation to the repository reached through the view model, packing the
 * constructor values into a map keyed by the request field names.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.HttpResponse

class AgreementSubmitRequest(
    private val viewModel: OrderManagerViewModel,
    private val agreementOrderId: String?,
    private val jobAgreementConfirmResult: String?,
    private val refuseReason: String?,
    private val expectedArrivalDate: String?,
    private val settlementMethod: String?,
    private val quotation: String?,
    private val quotationUnitName: String?
) {

    suspend operator fun invoke(): HttpResponse<Any> {
        // Null values stay in the map as null entries; a null response from confirmAgreement makes
        // the !! throw a NullPointerException instead of returning.
        return OrderManagerViewModel.getRepository(viewModel).confirmAgreement(
            mapOf(
                "agreementOrderId" to agreementOrderId,
                "jobAgreementConfirmResult" to jobAgreementConfirmResult,
                "refuseReason" to refuseReason,
                "expectedArrivalDate" to expectedArrivalDate,
                "settlementMethod" to settlementMethod,
                "quotation" to quotation,
                "quotationUnitName" to quotationUnitName,
            )
        )!!
    }
}
