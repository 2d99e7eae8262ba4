/*
 * Holds one recruitment job record decoded from JSON by a Moshi-generated adapter. Most fields
 * default to null, so absent keys decode as null; description is the only non-nullable field, so a
 * missing or null description fails decoding.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi has no built-in BigDecimal adapter, so the BigDecimal fields need one registered on the
 * Moshi instance. The Any-typed starId takes whatever JSON value appears.
 */
@JsonClass(generateAdapter = true)
data class RecruitJob(
    val title: String?,
    val description: String,
    val jobId: Long? = null,
    val jobQuoteRequires: List<JobQuoteRequire>? = null,
    val jobQuoteVO: JobQuoteVO? = null,
    val jobStar: Boolean? = null,
    val jobStatus: String? = null,
    val jobStatusText: String? = null,
    val publishDate: Long? = null,
    val quoteWorkDuration: BigDecimal? = null,
    val quoteType: String? = null,
    val quoteTypeText: String? = null,
    val browse: BigDecimal?,
    val collect: BigDecimal?,
    val communicate: BigDecimal?,
    val bargain: BigDecimal?,
    val recruitJobProfession: RecruitJobProfession? = null,
    val recruitPersonId: Long? = null,
    val sex: String? = null,
    val sexText: String? = null,
    val starId: Any? = null,
    val totalWorkers: Int? = null,
    val version: Int? = null,
    val ageRequireMin: Int? = null,
    val ageRequireMax: Int? = null,
    val qualityRequire: String? = null,
    val qualityRequireText: String? = null,
    val contentRequireUnitCode: String? = null,
    val contentRequireUnitTitle: String? = null,
    val contentRequireValue: String? = null
)
