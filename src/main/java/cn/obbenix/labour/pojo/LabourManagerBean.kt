/*
 * Holds one posting order decoded from JSON: profession, quotation, counts, and several WorkOrder
 * lists. Every field is nullable or has a default, so keys missing from the JSON yield null or
 * that default rather than a decoding error.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import app.labour.model.BossStatus

/**
 * The generated Moshi adapter keeps constructor defaults, so an absent isSassProject becomes
 * projectId != null. For example, projectId "p7" gives true, and a missing projectId gives false.
 * Only priceConstraints is var, so it can be replaced after decoding.
 */
@JsonClass(generateAdapter = true)
data class LabourManagerBean(
    val postingOrderId: String? = null,
    val professionName: String? = null,
    val recruitmentNumber: Int? = null,
    val estimatedDurationWithUnit: String? = null,
    val estimatedQuantityWithUnit: String? = null,
    val settlementMethod: String? = null,
    val settlementMethodDesc: String? = null,
    val district: String? = null,
    val quotation: String? = null,
    val quotationUnitCode: String? = null,
    val quotationUnitName: String? = null,
    val quotationUnit: String? = null,
    val title: String? = null,
    val entranceList: List<WorkOrder>? = null,
    val acceptList: List<WorkOrder>? = null,
    val launchSettleList: List<WorkOrder>? = null,
    val settledList: List<WorkOrder>? = null,
    val cancelList: List<WorkOrder>? = null,
    val confirmedList: List<WorkOrder>? = null,
    val projectName: String? = null,
    val projectId: String? = null,
    val isSassProject: Boolean = projectId != null,
    val endDate: Long? = null,
    var priceConstraints: List<HisTaskVo>? = null,
    val statusForBoss: BossStatus? = null,
    val acceptedCount: Int? = null,
    val leftCount: Int? = null,
    val unconfirmList: List<WorkOrder>? = null
)
