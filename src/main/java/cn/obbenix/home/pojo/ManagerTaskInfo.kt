package cn.obbenix.home.pojo

/**
 * Describe：工作台班组长 任务统计
 */
data class ManagerTaskInfo(
    //质量整改
    val qualityRectificationRes: Rectification,
    //安全整改
    val safeRectificationRes: Rectification,
    //即将/已经延期预警
    val delayWarningRes: Warning
) : ManagerHomeData()
