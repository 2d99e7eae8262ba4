/*
 * Holds one labour posting order decoded from JSON by Moshi, with nearly every field nullable so
 * that missing keys become null. Worker tallies such as accepted, confirmed and entrance counts
 * sit beside the boss-facing status and its description. Only isSassProject is non-null, and it is
 * derived from projectId when JSON omits it.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import app.labour.model.BossStatus

/**
 * The generated adapter leaves omitted keys to their Kotlin defaults, so isSassProject is
 * evaluated after projectId is known. For example, projectId "p1" with no isSassProject gives
 * true, and neither key gives false.
 */
@JsonClass(generateAdapter = true)
data class OrderLabour(
    val title: String? = null,
    val subTitle: String? = null,

    /** 招工单id*/
    val postingOrderId: String? = null,
    /** 职位分类名称(工种、专业、岗位)*/
    val professionName: String? = null,
    /** 工作地点 */
    val district: String? = null,
    /** 招聘人数*/
    val recruitmentNumber: Int? = null,
    /** 预计到岗日期*/
    val expectedArrivalDate: Long? = null,
    /** 预计工期 */
    val estimatedDuration: String? = null,
    /** 预计工期单位 */
    val estimatedDurationUnit: String? = null,
    /** 计价数量*/
    val quotation: String? = null,
    /** 计件单位*/
    val quotationUnit: String? = null,
    /** 计件单位编码*/
    val quotationUnitCode: String? = null,
    /** 计件单位名称*/
    val quotationUnitName: String? = null,
    /** 项目名称*/
    val projectName: String? = null,
    /** 结束到岗日期*/
    val endDate: Long? = null,
    /** 是否价格面议*/
    val isQuotationNegotiable: Boolean? = null,

    val acceptedCount: Int? = null,
    val unconfirmCount: Int? = null,
    val confirmCount: Int? = null,
    val confirmNotCancelCount: Int? = null,
    val entranceCount: Int? = null,
    val unconfirmedSettledCount: Int? = null,
    val statusForBoss: BossStatus? = null,
    val statusDescForBoss: String? = null,
    /** 审核拒绝原因*/
    val auditReason: String? = null,
    /** 项目ID*/
    val projectId: String? = null,
    /** 未给出时，有项目ID即为 true */
    val isSassProject: Boolean = projectId != null
)
