/*
 * Describes the job-detail payload that Moshi turns from JSON into a Kotlin object, plus two
 * top-level type tags. Most fields are nullable with null defaults, so absent keys are tolerated.
 * Only isReadOnly is mutable, so it can be changed after parsing.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter requires personId, qualifyingType, qualifyingTypeTitle and quantities,
 * which have no defaults. A JSON body missing any of them, or giving null, fails to parse. Other
 * absent keys take their defaults.
 */
@JsonClass(generateAdapter = true)
data class JonDetailsResponseBean(
    val axzoProjectId: Long? = null,
    val belongToOneself: Boolean? = null,
    val onBoardTime: Long? = null,
    val personId: Long,
    val qualifyingType: String,
    val qualifyingTypeTitle: String,
    val quantities: String,
    val recruitAddress: RecruitAddress? = null,
    val recruitId: Long? = null,
    val recruitJob: RecruitJob? = null,
    val recruitPerson: RecruitPerson? = null,
    val recruitProject: RecruitProject? = null,
    val recruitWelfare: ArrayList<RecruitWelfare>? = null,
    val settleFinalPayDate: String? = null,
    val settleFinalPayDateType: String? = null,
    val settleFinalPayDateTypeTitle: String? = null,
    val settlePeriodPercent: BigDecimal? = null,
    val settlePeriodType: String? = null,
    val settlePeriodTypeTitle: String? = null,
    val workDurationType: String? = null,
    val workDurationTypeTitle: String? = null,
    val workHourStartTime: Long? = null,
    val workHourEndTime: Long? = null,
    val overtimePay: String? = null,
    val overtimePayText: String? = null,
    val multiple: String? = null,
    var isReadOnly: Boolean = true,
    val jobExtend: JobExtend? = null,
    val teamId: Long? = null,
    val isJumpLink: Boolean? = null,
    val isTeam: Boolean? = null,
    val jobInvite: String? = null,
    val jobInviteText: String? = null

)

/**
 * These const values are inlined at compile time wherever they are used.
 */
const val FIELD_TYPE_STRING = "STRING"

const val FIELD_TYPE_PIC = "PIC"
