/*
 * Wraps a report of the recruit-icon operation as a suspend lambda; the timestamp is read each
 * time it runs, not when the lambda is built.
 */
package cn.obbenix.labour.models

fun PublishLabourViewModel.ReportOperateEventLambda() = suspend {
    // 上报事件
    val map = mapOf(
        "terminalType" to "APP_MANAGER",
        "businessType" to "OPERATION",
        "operateScene" to "RECRUIT_ICON_APP",
        "operateTime" to System.currentTimeMillis()
    )
    labourRepository.recordUserActivity(
        params = map
    )
}
