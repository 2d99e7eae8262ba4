/*
 * Carries one work space's dashboard figures: attendance, price amounts, task order pass and
 * overdue rates, and quality and safety rectification counts. Every field is nullable, and all but
 * overDueTaskOrderCount are strings, so callers must handle null and parse numbers themselves.
 */
package cn.obbenix.home.pojo

/**
 * As a data class, equals, hashCode and copy cover all twenty constructor properties.
 */
data class BoardBean(
    val hasAttendance: String?,//实到人数
    val hasDetermineWorkPointAmount: String?,//已计点价款
    val hasDistributeAmount: String?,//已分配价款
    val latelyDistributeAmountDate: String?,
    val latelyHasDistributeAmount: String?,//本月派发价款
    val latelyHasDistributePeopleCount: String?,//本月派发劳务人数
    val notAttendance: String?,
    val notDistributeAmount: String?,//未发放价款
    val oneTimePassGrowRate: String?,//本月任务单一次通过率增长比率
    val oneTimePassRate: String?,//本月任务单一次通过率
    val overDueAmount: String?,//本月逾期金额单
    val overDueTaskOrderCount: Int?,//本月逾期任务单数
    val overDueTaskOrderGrowCount: String?,//本月逾期单任务单比率
    val qualityRectification: String?,//本月质量整改单数
    val qualityRectificationGrow: String?,//较上月整改单数
    val safetyRectification: String?,//本月安全整改单数
    val safetyRectificationGrow: String?,//较上月整改单数
    val shouldAttendance: String?,//应到人数
    val workSpaceId: String?,
    val workSpaceName: String?
)
