package cn.obbenix.home.pojo

/**
 * Describe：工作台待办
 */
data class ErrorTaskBean(
    val workspaceId: Long? = 0,
    val workspaceName: String? = null,
    val noConfirmWkpCnt: Int?=0,
    val attNoTaskCnt: Int?=0,
    val accuNoWkpCnt: Int?=0,
    val errAttCnt: Int?=0,
    val waitRcvTaskCnt: Int?=0,
    val taskNoAttCnt: Int?=0,
    val unsplitTeamCnt: Int?=0,
    val unpayCnt: String? = "0.00",
) : ManagerHomeData()
