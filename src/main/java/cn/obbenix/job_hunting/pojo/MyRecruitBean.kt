/*
 * Holds one recruitment posting parsed from JSON, with its pay quote, address, welfare and skill
 * lists, counters and invite fields.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's adapter at compile time. Every property has a default, so a key
 * missing from the JSON leaves null, or false for isSelect. Only status and isSelect are var, so
 * only they can change after parsing.
 */
@JsonClass(generateAdapter = true)
data class MyRecruitBean (
    val title: String? = null,
    val browseCount: Int? = null,
    val description: String? = null,
    val isAxzoProject: Boolean? = null,
    val jobId: Long? = null,
    val professionId: String? = null,
    val professionName: String? = null,
    val publishDate: Long? = null,
    val quoteType: String? = null,
    val quoteUnitDesc: String? = null,
    val quoteValue: String? = null,
    val recruitAddress: RecruitAddressBean? = null,
    val recruitId: Long? = null,
    val recruitWelfare: List<RecruitWelfareBean?>? = null,
    val skills: List<SkillBean>? = null,
    var status: String? = null,
    val totalWorkers: Int? = null,
    val workDurationTypeTitle: String? = null,
    var isSelect: Boolean = false,
    val browse: BigDecimal? = null,
    val collect: BigDecimal? = null,
    val bargain: BigDecimal? = null,
    val already: BigDecimal? = null,
    val lack: BigDecimal? = null,

    /** 是否在白名单中 */
    val isWhiteList:Boolean? = null,
    /** 岗位邀请 */
    val jobInvite:String? = null,
    /** 岗位邀请文字 */
    val jobInviteText:String? = null,
)
