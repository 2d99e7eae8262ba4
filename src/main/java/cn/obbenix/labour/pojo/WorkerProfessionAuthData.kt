/*
 * Maps one JSON object with five optional fields, a person id plus four nested objects or lists,
 * each null when absent.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkerProfessionAuthData(
    val personId: Long? = null,
    val certificationInfo: CertificationInfo? = null,
    val workerUserInfo: WorkerUserInfo? = null,
    val progressAgreementList: List<JobOrderBean>? = null,
    val agreementListCount: AgreementListCountBean? = null,
)
