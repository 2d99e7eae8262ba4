/*
 * Holds one recruitment job posting as a JSON-mapped, serializable record; every field is nullable
 * with a null default, so keys missing from the JSON still decode.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * Moshi's codegen builds this class's adapter at compile time. Java serialization of an instance
 * also needs the nested JobQuote, JobRequireAndQuote and RecruitJobProfession values to be
 * serializable.
 */
@JsonClass(generateAdapter = true)
data class RecruitJobBean(
    val jobId: Long? = null,
    val description: String? = null,
    val jobQuote: JobQuote? = null,
    val quoteType: String? = null,
    val sex: String? = null,
    val ageRequireMin: Int? = null,
    val ageRequireMax: Int? = null,
    val qualityRequire: String? = null,
    val totalWorkers: Int? = null,
    val jobQuoteRequires: List<JobRequireAndQuote>? = null,
    val recruitJobProfession: RecruitJobProfession? = null,
    val jobStatus: String? = null,
    val publishDate: String? = null,
    val quoteWorkDuration: BigDecimal? = null,
    val contentRequireValue: BigDecimal? = null,
    val contentRequireUnitCode: String? = null
) : Serializable
