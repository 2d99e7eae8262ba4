package cn.obbenix.home.pojo

/**
 * Describe：工作台我的任务
 */
data class TaskBean(
    val task: List<TaskManageToDoInfo>?
) : ManagerHomeData()
