/*
 * Holds one workspace's dashboard figures as decoded from JSON by Moshi. Most counts arrive as
 * strings and money as BigDecimal. The is...IsNull helpers test whether a string count is exactly
 * "0".
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this adapter at build time. A non-null field without a default that is missing
 * from the JSON makes decoding throw. Fields with defaults, such as projectList and the trailing
 * counters, fall back to their defaults.
 */
@JsonClass(generateAdapter = true)
data class HomeDataBoardBean(
    val workSpaceName: String,
    val workSpaceId: String,
    val teamId: String,
    val overDueTaskOrderCount: String,
    val safetyRectificationCount: String,
    val quantityRectificationCount: String,
    val shouldAttendance: String,
    val attendance: String,
    val notAttendance: String,
    val teamOwnerName: String,
    val teamCategory: String,
    val hasAttendance: String?,
    val waitAcceptTaskNum: Int?,
    val waitDispatchTaskNum: Int?,
    val waitCheckTaskNum: Int?,
    val latelyDistributeAmountDate: Long?,
    val latelyHasDistributeAmount: BigDecimal?,
    val latelyHasDistributePeopleCount: String?,
    val hasDetermineWorkPointAmount: BigDecimal?,
    val hasDistributeAmount: BigDecimal?,
    val notDistributeAmount: BigDecimal?,
    val overDueAmount: BigDecimal?,
    val presenceNum: Int,
    val projectList: List<Project>? = emptyList(),
    var errAttCnt: Int?=0, //异常打卡次数
    var attNoTaskCnt: Int?=0, //有打卡未接单次数
    var taskNoAttCnt: Int?=0, //有接单未打卡
    var waitRcvTaskCnt: Int?=0, //待接受任务
    var accuNoWkpCnt: Int?=0, //累计未确认工作点个数
    var noConfirmWkpCnt: Int?=0 //未确认工作点个数
){
    /**
     * True only when the text is exactly "0", not when it is empty.
     */
    fun isOverDueTaskOrderCountIsNull() = overDueTaskOrderCount == "0"

    fun isSafetyRectificationCountIsNull() = safetyRectificationCount == "0"

    fun isQuantityRectificationCountIsNull() = quantityRectificationCount == "0"

    /**
     * A plain string comparison, so "0" gives true while "00" or "0.0" give false.
     */
    fun isShouldAttendanceIsNull() = shouldAttendance == "0"

    fun isAttendanceIsNull() = attendance == "0"

    fun isNotAttendanceIsNull() = notAttendance == "0"

}
