/*
 * Certification settings for a profession: pass rule and correct rate, certification type with
 * descriptions, questions, and whether submission is allowed.
 */
package app.labour.model

data class CertificationConfigInfo(
    val professionId: Long? = null,
    val professionName: String? = null,
    val passType: String? = null,
    val passTypeDesc: String? = null,
    val passCorrectRate: String? = null,
    val certificationType: CertificationType? = null,
    val certificationTypeDesc: String? = null,
    val questions: Any? = null,
    val canSubmit: Boolean? = null
)
