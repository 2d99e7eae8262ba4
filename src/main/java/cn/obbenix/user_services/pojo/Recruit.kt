package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * 招聘订单内容
 */
@JsonClass(generateAdapter = true)
data class Recruit(
    var browseCount: Int? = null,
    val description: String? = null,
    val isAxzoProject: Boolean? = null,
    val title: String? = null,

    val jobId: Long? = null,
    val professionId: Int? = null,
    val professionName: String? = null,
    val publishDate: Long? = null,
    val quoteType: String? = null,
    val quoteUnitDesc: String? = null,
    val quoteValue: BigDecimal? = null,
    val recruitAddress: RecruitAddress? = null,
    val recruitId: Long? = null,
    val recruitPerson: UserInfo? = null,
    val recruitWelfare: MutableList<RecruitWelfare>? = null,
    val skills: MutableList<Skill>? = null,
    val status: String? = null,
    val totalWorkers: Int? = null,
    val workDurationType: String? = null,
    val workDurationTypeTitle: String? = null,
)
