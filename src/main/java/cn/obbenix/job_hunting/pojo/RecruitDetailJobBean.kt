/*
 * Holds one job record as a Moshi-decoded, Serializable data class; every property is nullable
 * with a null default, so any key absent from the JSON simply stays null.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * Moshi has no built-in BigDecimal adapter, so the Moshi instance used with this generated adapter
 * needs one registered for quoteWorkDuration and contentRequireValue.
 */
@JsonClass(generateAdapter = true)
data class RecruitDetailJobBean(
    val description: String? = null,
    val jobId: Long? = null,
    val jobQuoteRequires: List<JobRequireAndQuote>? = null,
    val jobQuoteVO: JobQuote? = null,
    val jobStar: Boolean? = null,
    val jobStatus: String? = null,
    val publishDate: Long? = null,
    val quoteType: String? = null,
    val recruitJobProfession: RecruitJobProfession? = null,
    val recruitPersonId: Long? = null,
    val sex: String? = null,
    val ageRequireMin: Int? = null,
    val ageRequireMax: Int? = null,
    val qualityRequire: String? = null,
    val starId: Long? = null,
    val totalWorkers: Int? = null,
    val version: Int? = null,
    val quoteWorkDuration: BigDecimal? = null,
    val contentRequireValue: BigDecimal? = null,
    val contentRequireUnitCode: String? = null,
    val qualityRequireText: String? = null
) : Serializable
